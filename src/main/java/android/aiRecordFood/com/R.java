package android.aiRecordFood.com;

public final class R {
  private R() {}

  public static final class drawable {
    public static int icon = 0x7f0700c6;
    public static int push = 0x7f0700df;

    private drawable() {}
  }
  public static final class string {
    public static int app_name = 0x7f0f001c;
    public static int dcloud_permission_read_phone_state_message = 0x7f0f00f9;
    public static int dcloud_permission_write_external_storage_message = 0x7f0f00fa;

    private string() {}
  }
  public static final class style {
    public static int DCloudActivityTheme = 0x7f1000a5;
    public static int DCloudTranslucentTheme = 0x7f1000a8;

    private style() {}
  }
}
