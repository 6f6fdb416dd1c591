/*
 * Draws one grid cell for a ShareFile: a w0_2.a container with n0.g_2.c(i_2.k(8)) and
 * Colors.cardBackground(), whose modifier receives the click lambda through e_2.e. Its content
 * hands shareFile.url to UrlBitmap.load with ThumbnailSingletons.thumbnailLambda and, for
 * TYPE_VIDEO only, adds getDurationFormatted() text. showGridListItem first folds changed and
 * changed1 into event, which decides the A() skip and whether the click lambda is rebuilt. The x()
 * callback reruns the function with the same inputs.
 */
package app.sharepreview.ui

import H0.h_2

import N0.r0_2

import Qc.A_2

import android.content.Context

import androidx.compose.foundation.layout.f_2
import androidx.compose.ui.platform.a0_2

import cd.l_2

import com.meltavex.events.domain.model.ShareFile

import image.UrlBitmap

import r0.w0_2
import r0.x0_2

import theme.Colors

import v0.A1_2
import v0.J0_2
import v0.V0_2
import v0.m_2

import v1.i_2
import v1.w_2

/**
 * Элемент сетки файлов: превью изображения и бейдж длительности для видео.
 * Тап вызывает [onFileClick].
 *
 * @param shareFile файл для отображения
 * @param modifier модификатор ячейки
 * @param onFileClick callback при тапе на ячейку
 */
object GridListItem {
    fun showGridListItem(
        shareFile: ShareFile,
        modifier: h_2,
        onFileClick: l_2,
        composer: m_2,
        changed: Int,
        changed1: Int
    ) {
        val section = composer.r(1748777236)
        // Bits 1-2 of event describe shareFile: changed1 bit 0 gives 6, bits already in changed
        // are kept, and otherwise l(shareFile) gives 4 or 2. Bits 4-5 and 7-8 do the same for
        // modifier (0x30, 32 or 16) and onFileClick (0x180, 256 or 128).
        var event = changed or (if ((changed1 and 1) != 0) 6 else if ((changed and 6) == 0) (if (section.l(shareFile)) 4 else 2) else 0)
        var itemModifier = modifier
        if ((changed1 and 2) != 0) {
            event = event or 0x30
        } else if ((changed and 0x30) == 0) {
            event = event or (if (section.R(modifier)) 32 else 16)
        }
        if ((changed1 and 4) != 0) {
            event = event or 0x180
        } else if ((changed and 0x180) == 0) {
            event = event or (if (section.l(onFileClick)) 256 else 128)
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7. With changed = changed1 = 0 and l or R false for all
        // three inputs, event = 2 | 16 | 128 = 146, so A() runs if u() is true. If l(shareFile) is
        // true instead, event = 148, and 148 and 0x93 = 144, so the body runs.
        if ((event and 0x93) == 146 && section.u()) {
            section.A()
        } else {
            // бит 2 в changed1: modifier не передан, берётся значение по умолчанию
            if ((changed1 and 2) != 0) {
                itemModifier = h_2.a_5
            }
            if (v0.p_2.G()) {
                v0.p_2.S(1748777236, event, -1, "com.meltavex.events.tortarix.ui.view.GridListItem (GridListItem.kt:29)")
            }
            val Card = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.o_2.g(itemModifier, 0.0f, 1, null), 1.0f, false, 2, null)
            section.e(901964986)
            // The second test holds when bit 8 is set and bits 7 and 9 are clear, as when
            // l(onFileClick) adds 256. The 128 and 0x180 cases give 128 and 384.
            val changed2 = section.l(shareFile) or ((event and 0x380) == 256)
            var remember = section.g()
            // A new lambda calling onFileClick.invoke(shareFile) is stored with J only when
            // changed2 is true or g() returns m_2.a.a(). Otherwise the stored lambda is reused and
            // cast to cd.a_2.
            if (changed2 || remember == m_2.a.a()) {
                remember = { onFileClick.invoke(shareFile) }
                section.J(remember)
            }
            val composable = remember as cd.a_2
            // This O() pairs with e(901964986).
            section.O()
            w0_2.a(androidx.compose.foundation.e_2.e(Card, false, null, null, composable, 7, null), n0.g_2.c(i_2.k(8)), Colors.cardBackground(), 0L, null, 0.0f, D0.c_2.b(section, -279307440, true) { Box: m_2, ContentScale: Int ->
                    var localComposerInternal = Box
                    // The content body is skipped with A() only when bits 0-1 equal 2 and u() is
                    // true.
                    if ((ContentScale and 3) != 2 || !localComposerInternal.u()) {
                        if (v0.p_2.G()) {
                            v0.p_2.S(-279307440, ContentScale, -1, "com.meltavex.events.tortarix.ui.view.GridListItem.<anonymous> (GridListItem.kt:38)")
                        }
                        // The Context comes from m(a0_2.g()). A value of any other type throws
                        // ClassCastException here.
                        val context = localComposerInternal.m(a0_2.g()) as Context
                        UrlBitmap.load(shareFile.url, context, ThumbnailSingletons.thumbnailLambda, localComposerInternal, 384)
                        // Only TYPE_VIDEO adds the duration text. Other types show just what
                        // UrlBitmap.load emits.
                        if (shareFile.type == ShareFile.MediaType.TYPE_VIDEO) {
                            val ignored1 = h_2.a_5
                            // The overlay gets o_2.e, then l_2.m with i_2.k(8) first and i_2.k(4)
                            // fourth under mask 6, and contentAlignment comes from H0.b_2.a.a().
                            val modifier = androidx.compose.foundation.layout.l_2.m(androidx.compose.foundation.layout.o_2.e(ignored1, 0.0f, 1, null), i_2.k(8), 0.0f, 0.0f, i_2.k(4), 6, null)
                            val contentAlignment = H0.b_2.a.a()
                            localComposerInternal.e(733328855)
                            val consume = f_2.g(contentAlignment, false, localComposerInternal, 6)
                            localComposerInternal.e(-1323940314)
                            val revalidate = v0.j_2.a(localComposerInternal, 0)
                            val e = localComposerInternal.F()
                            val initialValue = c1.g_2.m
                            val maxValue = initialValue.a()
                            val transformX = a1.r_2.a(modifier)
                            if (!(localComposerInternal.v() is v0.f_2)) {
                                v0.j_2.c()
                            }
                            localComposerInternal.t()
                            if (localComposerInternal.n()) {
                                localComposerInternal.f(maxValue)
                            } else {
                                localComposerInternal.I()
                            }
                            val transformY = A1_2.a(localComposerInternal)
                            A1_2.b(transformY, consume, initialValue.c())
                            A1_2.b(transformY, e, initialValue.e())
                            val label = initialValue.b()
                            if (transformY.n() || transformY.g() != revalidate) {
                                transformY.J(revalidate)
                                transformY.G(revalidate, label)
                            }
                            transformX.e(V0_2.a(V0_2.b(localComposerInternal)), localComposerInternal, 0)
                            localComposerInternal.e(2058660585)
                            val h = androidx.compose.foundation.layout.h_2.a
                            val value = shareFile.getDurationFormatted()
                            x0_2.b(value, null, r0_2.b.g(), w_2.d(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, localComposerInternal, 3456, 0, 131058)
                            // These calls mirror the inner e(), e(), t(), e() sequence in reverse,
                            // as in the outer layout.
                            localComposerInternal.O()
                            localComposerInternal.P()
                            localComposerInternal.O()
                            localComposerInternal.O()
                        }
                        if (v0.p_2.G()) {
                            v0.p_2.R()
                        }
                    } else {
                        localComposerInternal.A()
                    }
                    A_2.a
                }, section, 1572864, 56)
            if (v0.p_2.G()) {
                v0.p_2.R()
            }
        }
        val transformXSpleen = section.x()
        if (transformXSpleen != null) {
            // The rerun passes itemModifier and the unchanged changed1, so a missing modifier is
            // again replaced by h_2.a_5.
            transformXSpleen.a { EmailScanVCard: m_2, transform: Int -> showGridListItem(shareFile, itemModifier, onFileClick, EmailScanVCard, J0_2.a(changed or 1), changed1) }
        }
    }
}
