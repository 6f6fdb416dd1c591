package app.media.codec;

import app.video.VideoConfigUtil;

import android.util.Range;
import android.util.Size;

import androidx.camera.core.impl.EncoderProfilesProxy;

public abstract class ResolutionAdjuster {

	/**
	 * Source and target bit depth and frame rate are passed as the same values, so only the
	 * resolution change and targetFps scale the bitrate. The result keeps the frame rate from
	 * settings, not from targetFps.
	 */
	public static EncoderProfilesProxy.VideoProfileProxy adjustSettings(EncoderProfilesProxy.VideoProfileProxy settings, Size resolution, Range<Integer> targetFps) {
		int bitrate = VideoConfigUtil.scaleAndClampBitrate(
				settings.getBitrate(),
				settings.getBitDepth(),
				settings.getBitDepth(),
				settings.getFrameRate(),
				settings.getFrameRate(),
				resolution.getWidth(),
				settings.getWidth(),
				resolution.getHeight(),
				settings.getHeight(),
				targetFps);

		// A new profile in which only bitrate, width and height differ from settings.
		return EncoderProfilesProxy.VideoProfileProxy.create(
				settings.getCodec(),
				settings.getMediaType(),
				bitrate,
				settings.getFrameRate(),
				resolution.getWidth(),
				resolution.getHeight(),
				settings.getProfile(),
				settings.getBitDepth(),
				settings.getChromaSubsampling(),
				settings.getHdrFormat());
	}

	/**
	 * Retrieves the first video profile of the given encoder profiles.
	 *
	 * @param capabilities the encoder profiles
	 * @return the first video profile, or null if there are no profiles
	 */
	public static EncoderProfilesProxy.VideoProfileProxy getFirstOrNull(EncoderProfilesProxy capabilities) {
		// A null capabilities object and an empty profile list both yield null.
		return capabilities == null || capabilities.getVideoProfiles().isEmpty() ? null : capabilities.getVideoProfiles().get(0);
	}
}
