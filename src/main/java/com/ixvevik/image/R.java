package com.ixvevik.image;

public final class R {
  public static final class attr {
    private attr() {}

    public static final int fadeDuration = 2130969305;

    public static final int imageViewEx_asCircle = 2130969427;

    public static final int imageViewEx_borderColor = 2130969428;

    public static final int imageViewEx_borderWidth = 2130969429;

    public static final int imageViewEx_roundBottomLeft = 2130969430;

    public static final int imageViewEx_roundBottomRight = 2130969431;

    public static final int imageViewEx_roundCornerRadius = 2130969432;

    public static final int imageViewEx_roundTopLeft = 2130969433;

    public static final int imageViewEx_roundTopRight = 2130969434;

    public static final int placeholderImage = 2130970009;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 2131886423;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] ImageViewEx = {
      2130969305, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431,
      2130969432, 2130969433, 2130969434, 2130970009
    };

    public static final int ImageViewEx_fadeDuration = 0;

    public static final int ImageViewEx_imageViewEx_asCircle = 1;

    public static final int ImageViewEx_imageViewEx_borderColor = 2;

    public static final int ImageViewEx_imageViewEx_borderWidth = 3;

    public static final int ImageViewEx_imageViewEx_roundBottomLeft = 4;

    public static final int ImageViewEx_imageViewEx_roundBottomRight = 5;

    public static final int ImageViewEx_imageViewEx_roundCornerRadius = 6;

    public static final int ImageViewEx_imageViewEx_roundTopLeft = 7;

    public static final int ImageViewEx_imageViewEx_roundTopRight = 8;

    public static final int ImageViewEx_placeholderImage = 9;
  }
}
