// Stand-in for the TT ad SDK's download library: the SDK's notification resource ids (none: 0).
package com.ss.android.socialbase.appdownloader;

public class NotificationResIds {
    private static int actionButtonId;
    private static int backgroundColorRes;
    private static int backgroundViewId;
    private static int colorAttrId;
    private static int colorResId;
    private static int completeViewId;
    private static int darkIconRes;
    private static int detailViewId;
    private static int downloadIconRes;
    private static int downloadingViewId;
    private static int extraAttrId;
    private static int iconViewId;
    private static int layoutId;
    private static int lightIconRes;
    private static int pendingIconRes;
    private static int sizeTextId;
    private static int smallIconRes;
    private static int statusDetailId;
    private static int statusTextId;
    private static int styleResId;
    private static int successIconRes;
    private static int tintColor;
    private static int titleViewId;

    public static int getActionButtonId() { return actionButtonId; }
    public static int getBackgroundColorRes() { return backgroundColorRes; }
    public static int getBackgroundViewId() { return backgroundViewId; }
    public static int getColorAttrId() { return colorAttrId; }
    public static int getColorResId() { return colorResId; }
    public static int getCompleteViewId() { return completeViewId; }
    public static int getDarkIconRes() { return darkIconRes; }
    public static int getDetailViewId() { return detailViewId; }
    public static int getDownloadIconRes() { return downloadIconRes; }
    public static int getDownloadingViewId() { return downloadingViewId; }
    public static int getExtraAttrId() { return extraAttrId; }
    public static int getIconViewId() { return iconViewId; }
    public static int getLayoutId() { return layoutId; }
    public static int getLightIconRes() { return lightIconRes; }
    public static int getPendingIconRes() { return pendingIconRes; }
    public static int getSizeTextId() { return sizeTextId; }
    public static int getSmallIconRes() { return smallIconRes; }
    public static int getStatusDetailId() { return statusDetailId; }
    public static int getStatusTextId() { return statusTextId; }
    public static int getStyleResId() { return styleResId; }
    public static int getSuccessIconRes() { return successIconRes; }
    public static int getTintColor() { return tintColor; }
    public static int getTitleViewId() { return titleViewId; }
}
