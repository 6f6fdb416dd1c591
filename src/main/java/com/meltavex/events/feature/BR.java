/*
 * Assigns each name a distinct int from 0 to 14, in alphabetical order after _all. Code that looks
 * values up by these ints needs them to stay unique.
 */
package com.meltavex.events.feature;

public class BR {
  /**
   * _all takes 0, below every named id.
   */
  public static final int _all = 0;

  public static final int attachmentItem = 1;

  public static final int currentViewerItem = 2;

  public static final int eventItem = 3;

  public static final int fileItem = 4;

  public static final int fragment = 5;

  public static final int headerItem = 6;

  public static final int item = 7;

  public static final int memberItem = 8;

  public static final int notificationItem = 9;

  public static final int photoItem = 10;

  public static final int planItem = 11;

  public static final int videoItem = 12;

  public static final int viewModel = 13;

  public static final int visibility = 14;
}
