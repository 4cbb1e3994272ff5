package com.telteno.ucf.ui.components;

public final class R {
  public static final class ResourceIds {
    public static final int RESOURCE_ID_1;

    public static final int RESOURCE_ID_2;

    public static final int RESOURCE_ID_3;

    static {
      RESOURCE_ID_1 = 2131100449;
      RESOURCE_ID_2 = 2131100472;
      RESOURCE_ID_3 = 2131099707;
    }
  }

  private R() {
  }
}
