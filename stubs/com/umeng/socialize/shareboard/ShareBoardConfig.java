// Stand-in for Umeng share's ShareBoardConfig (com.umeng.socialize), which no registry here serves.
package com.umeng.socialize.shareboard;

/** How the share board looks: its title, its cancel button and the shape behind each icon. */
public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0;
    public static final int BG_SHAPE_CIRCULAR = 1;
    public static final int BG_SHAPE_ROUNDED_SQUARE = 2;

    public int shape = BG_SHAPE_NONE;
    public int cornerRadiusDp;
    public String titleText = "";
    public String cancelButtonText = "Cancel";

    public void setMenuItemBackgroundShape(int shape, int cornerRadiusDp) {
        this.shape = shape;
        this.cornerRadiusDp = cornerRadiusDp;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setCancelButtonText(String cancelButtonText) {
        this.cancelButtonText = cancelButtonText;
    }
}
