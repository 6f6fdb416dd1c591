/*
 * Holds fixed integer tables, filled once in the static initializer, and static queries over them.
 * A dynamic range's sets are found by its bit depth or by its encoding, and isSupported combines
 * both lookups to test an encoder video profile. lookupLimit reads a table keyed first by MIME
 * type and then by dynamic range. getDirectValue and getNextValue translate single integers and
 * reject keys that are not in their tables.
 */
package app.media.codec;

import app.camera.DynamicRange;

import app.util.Preconditions;

import androidx.camera.core.impl.EncoderProfilesProxy;

import j$.util.Objects;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class CodecProfileTables {

	/**
	 * Keyed by bit depth. Keys 8 and 10 map to themselves and key 0 maps to both, so any other bit
	 * depth has no set.
	 */
	public static final Map<Integer, Set<Integer>> profileToLevels = new HashMap<>();
	/**
	 * Keyed by a dynamic range's encoding. isLevelSupported checks a profile's HDR format against
	 * these sets.
	 */
	public static final Map<Integer, Set<Integer>> levelToProfiles = new HashMap<>();
	public static final Map<Integer, Integer> directMapping = new HashMap<>();
	/**
	 * Unlike directMapping, these keys map to different values; for example, 2 becomes 4. Only
	 * keys 0 to 4 exist.
	 */
	public static final Map<Integer, Integer> levelMapping = new HashMap<>();
	/**
	 * Maps a MIME type to a per-dynamic-range integer and holds only the four MIME constants
	 * below.
	 */
	private static final Map<String, Map<DynamicRange, Integer>> codecLevelMap = new HashMap<>();

	public static final String MIME_TYPE_H265 = "video/hevc";
	public final static String MIME_TYPE_AV1 = "video/av01";
	public final static String MIME_TYPE_VP9 = "video/x-vnd.on2.vp9";
	public final static String MIME_TYPE_DOLBY_VISION = "video/dolby-vision";

	static {
		profileToLevels.put(8, new HashSet<>(Collections.singletonList(8)));
		profileToLevels.put(10, new HashSet<>(Collections.singletonList(10)));
		profileToLevels.put(0, new HashSet<>(Arrays.asList(8, 10)));

		levelToProfiles.put(0, new HashSet<>(Arrays.asList(0, 1, 2, 3, 4)));
		levelToProfiles.put(1, new HashSet<>(Collections.singletonList(0)));
		levelToProfiles.put(2, new HashSet<>(Arrays.asList(1, 2, 3, 4)));
		levelToProfiles.put(3, new HashSet<>(Collections.singletonList(1)));
		levelToProfiles.put(4, new HashSet<>(Collections.singletonList(2)));
		levelToProfiles.put(5, new HashSet<>(Collections.singletonList(3)));
		levelToProfiles.put(6, new HashSet<>(Collections.singletonList(4)));

		// add one to one mappings
		directMapping.put(8, 8);
		directMapping.put(10, 10);

		// add level mapping
		levelMapping.put(0, 1);
		levelMapping.put(1, 3);
		levelMapping.put(2, 4);
		levelMapping.put(3, 5);
		levelMapping.put(4, 6);

		final Map<DynamicRange, Integer> HEVC_LEVEL_LIMITS = new HashMap<>();
		HEVC_LEVEL_LIMITS.put(DynamicRange.SDR, 1);
		HEVC_LEVEL_LIMITS.put(DynamicRange.HLG_10_BIT, 2);
		HEVC_LEVEL_LIMITS.put(DynamicRange.HDR10_10_BIT, 4096);
		HEVC_LEVEL_LIMITS.put(DynamicRange.HDR10_PLUS_10_BIT, 8192);

		final Map<DynamicRange, Integer> AV_LEVEL_LIMITS = new HashMap<>();
		AV_LEVEL_LIMITS.put(DynamicRange.SDR, 1);
		AV_LEVEL_LIMITS.put(DynamicRange.HLG_10_BIT, 2);
		AV_LEVEL_LIMITS.put(DynamicRange.HDR10_10_BIT, 4096);
		AV_LEVEL_LIMITS.put(DynamicRange.HDR10_PLUS_10_BIT, 8192);

		final Map<DynamicRange, Integer> VP9_LEVEL_LIMITS = new HashMap<>();
		VP9_LEVEL_LIMITS.put(DynamicRange.SDR, 1);
		VP9_LEVEL_LIMITS.put(DynamicRange.HLG_10_BIT, 4);
		VP9_LEVEL_LIMITS.put(DynamicRange.HDR10_10_BIT, 4096);
		VP9_LEVEL_LIMITS.put(DynamicRange.HDR10_PLUS_10_BIT, 16384);

		final Map<DynamicRange, Integer> DV_LEVEL_LIMITS = new HashMap<>();
		// This table has only the two Dolby Vision ranges, so lookupLimit returns -1 for SDR under
		// this MIME type. The other three tables lack these two ranges.
		DV_LEVEL_LIMITS.put(DynamicRange.DOLBY_VISION_10_BIT, 256);
		DV_LEVEL_LIMITS.put(DynamicRange.DOLBY_VISION_8_BIT, 512);

		codecLevelMap.put(MIME_TYPE_H265, HEVC_LEVEL_LIMITS);
		codecLevelMap.put(MIME_TYPE_AV1, AV_LEVEL_LIMITS);
		codecLevelMap.put(MIME_TYPE_VP9, VP9_LEVEL_LIMITS);
		codecLevelMap.put(MIME_TYPE_DOLBY_VISION, DV_LEVEL_LIMITS);
	}

	/**
	 * Get all supported levels for the bit depth of a dynamic range. An empty set is returned
	 * if there are none.
	 */
	public static Set<Integer> getSupportedLevels(DynamicRange dynamicRange) {
		// Example: bit depth 10 yields {10} and bit depth 0 yields {8, 10}. Bit depth 12 has no
		// key, so it gets the empty set instead of null.
		Set<Integer> supportedLevels = profileToLevels.get(dynamicRange.getBitDepth());
		if (supportedLevels == null) {
			supportedLevels = Collections.emptySet();
		}
		return supportedLevels;
	}

	/**
	 * Get all compatible profiles for the encoding of a dynamic range. An empty set is returned
	 * if there are none.
	 */
	public static Set<Integer> getSupportedProfiles(DynamicRange dynamicRange) {
		Set<Integer> supportedProfiles = levelToProfiles.get(dynamicRange.getEncoding());
		if (supportedProfiles == null) {
			supportedProfiles = Collections.emptySet();
		}
		return supportedProfiles;
	}

	private static boolean isProfileSupported(int value, DynamicRange dynamicRange) {
		Set<Integer> levels = profileToLevels.get(dynamicRange.getBitDepth());
		return levels != null && levels.contains(value);
	}

	private static boolean isLevelSupported(int value, DynamicRange dynamicRange) {
		Set<Integer> profiles = levelToProfiles.get(dynamicRange.getEncoding());
		return profiles != null && profiles.contains(value);
	}

	public static boolean isSupported(EncoderProfilesProxy.VideoProfileProxy profile, DynamicRange dynamicRange) {
		// Both lookups must pass. Example: a profile with bit depth 8 and HDR format 2, checked
		// against a range with bit depth 8 and encoding 2, passes because {8} holds 8 and {1, 2,
		// 3, 4} holds 2. A range with bit depth 10 fails.
		return isProfileSupported(profile.getBitDepth(), dynamicRange) && isLevelSupported(profile.getHdrFormat(), dynamicRange);
	}

	// Returns the value for the mime type and dynamic range, or -1 if there is none
	public static int lookupLimit(String mimeType, DynamicRange dynamicRange) {
		Map<DynamicRange, Integer> levelMap = codecLevelMap.get(mimeType);
		if (levelMap != null) {
			Integer limit = levelMap.get(dynamicRange);
			// Example: the AV1 MIME type with DOLBY_VISION_8_BIT has no entry and gives -1. So
			// does any unknown MIME type, through the return below.
			return limit != null ? limit : -1;
		}
		return -1;
	}

	public static int getDirectValue(int index) {
		// Only keys 8 and 10 are put in this table, and each maps to itself. Any other index fails
		// this check before the lookup.
		Preconditions.checkArgument(directMapping.containsKey(index));
		Integer value = directMapping.get(index);
		return Objects.requireNonNull(value);
	}

	public static int getNextValue(int index) {
		// Example: getNextValue(2) returns 4 and getNextValue(4) returns 6. An index of 5 is not a
		// key and fails the check.
		Preconditions.checkArgument(levelMapping.containsKey(index));
		Integer value = levelMapping.get(index);
		return Objects.requireNonNull(value);
	}
}
