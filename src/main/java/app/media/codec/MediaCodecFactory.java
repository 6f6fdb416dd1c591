/*
 * Creates encoders by MIME type and turns creation errors into InvalidConfigException. It also
 * looks up encoder codec info through a ten-entry LRU cache keyed by MIME type. On a cache miss,
 * an encoder is created only to read its info and is then released.
 */
package app.media.codec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.util.LruCache;

import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.InvalidConfigException;

import java.io.IOException;

public abstract class MediaCodecFactory {

	private static final LruCache<String, MediaCodecInfo> infoCache = new LruCache<>(10);

	// Creates an encoder for the config's mime type
	public static MediaCodec createEncoder(EncoderConfig config) throws InvalidConfigException {
		return createEncoderByType(config.getMimeType());
	}

	private static MediaCodec createEncoderByType(String mime) throws InvalidConfigException {
		try {
			return MediaCodec.createEncoderByType(mime);
		} catch (IOException | IllegalArgumentException e) {
			throw new InvalidConfigException(e);
		}
	}

	// Returns the codec info of an encoder for the config's mime type, cached per mime type
	public static MediaCodecInfo findCodecInfo(EncoderConfig config) throws InvalidConfigException {
		String mime = config.getMimeType();

		MediaCodecInfo codecInfo;
		// The lock is dropped while the encoder is built. Concurrent misses on one MIME type
		// therefore each create and release an encoder, and the last put wins.
		synchronized (infoCache) {
			codecInfo = infoCache.get(mime);
		}

		if (codecInfo != null) {
			return codecInfo;
		}

		MediaCodec codec = null;
		try {
			codec = createEncoderByType(mime);
			codecInfo = codec.getCodecInfo();
			// Cache the result
			synchronized (infoCache) {
				infoCache.put(mime, codecInfo);
			}
			return codecInfo;
		} finally {
			if (codec != null) {
				codec.release();
			}
		}
	}
}
