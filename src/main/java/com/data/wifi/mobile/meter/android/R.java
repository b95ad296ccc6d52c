package com.data.wifi.mobile.meter.android;

public final class R {
  private R() {}

  public static final class anim {
    public static final int anim_scale_in = 0x7f01000c;

    public static final int anim_scale_out = 0x7f01000d;

    public static final int blink = 0x7f01000e;

    public static final int rotate = 0x7f01002d;

    private anim() {}
  }

  public static final class array {
    public static final int com_google_android_gms_fonts_certs = 0x7f030000;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    private array() {}
  }

  public static final class attr {
    public static final int civ_border_color = 0x7f0400cf;

    public static final int civ_border_overlay = 0x7f0400d0;

    public static final int civ_border_width = 0x7f0400d1;

    public static final int civ_circle_background_color = 0x7f0400d2;

    public static final int civ_fill_color = 0x7f0400d3;

    private attr() {}
  }

  public static final class color {
    public static final int active = 0x7f06001b;

    public static final int alert_color = 0x7f06001c;

    public static final int bg_color = 0x7f060023;

    public static final int black = 0x7f060024;

    public static final int blue_color = 0x7f060025;

    public static final int btn_color = 0x7f06002e;

    public static final int card_background = 0x7f060031;

    public static final int card_dis_color = 0x7f060032;

    public static final int card_text_color = 0x7f060033;

    public static final int dark_text_color = 0x7f060045;

    public static final int dialog_bg_color = 0x7f06006c;

    public static final int dis_color = 0x7f060071;

    public static final int disable_color = 0x7f060072;

    public static final int divider_color = 0x7f060073;

    public static final int ic_launcher_background = 0x7f06007a;

    public static final int light_green_color = 0x7f06007b;

    public static final int main_bg = 0x7f0601cb;

    public static final int main_color = 0x7f0601cc;

    public static final int purple_200 = 0x7f060290;

    public static final int purple_500 = 0x7f060291;

    public static final int purple_700 = 0x7f060292;

    public static final int settings_heading_color = 0x7f060299;

    public static final int settings_icon_end_color = 0x7f06029a;

    public static final int settings_icon_start_color = 0x7f06029b;

    public static final int teal_200 = 0x7f0602a2;

    public static final int teal_700 = 0x7f0602a3;

    public static final int text_color = 0x7f0602a4;

    public static final int toggle_bg_color = 0x7f0602a5;

    public static final int transparent = 0x7f0602a8;

    public static final int white = 0x7f0602a9;

    public static final int yellow_color = 0x7f0602aa;

    private color() {}
  }

  public static final class drawable {
    public static final int border_shape = 0x7f08007c;

    public static final int horizontal_line = 0x7f08009f;

    public static final int ic_account = 0x7f0800a0;

    public static final int ic_air_planemode_deactive = 0x7f0800a1;

    public static final int ic_app = 0x7f0800a2;

    public static final int ic_arrow_left = 0x7f0800a4;

    public static final int ic_arrow_right = 0x7f0800a5;

    public static final int ic_dark_mode = 0x7f0800a8;

    public static final int ic_data_usage = 0x7f0800a9;

    public static final int ic_date = 0x7f0800aa;

    public static final int ic_download = 0x7f0800ab;

    public static final int ic_drawer = 0x7f0800ac;

    public static final int ic_home = 0x7f0800ad;

    public static final int ic_language = 0x7f0800af;

    public static final int ic_launcher_background = 0x7f0800b0;

    public static final int ic_launcher_foreground = 0x7f0800b1;

    public static final int ic_menu = 0x7f0800b5;

    public static final int ic_mobiledata = 0x7f0800b6;

    public static final int ic_month = 0x7f0800b7;

    public static final int ic_more = 0x7f0800b8;

    public static final int ic_night = 0x7f0800bd;

    public static final int ic_privacy = 0x7f0800be;

    public static final int ic_rate = 0x7f0800bf;

    public static final int ic_real_wifi = 0x7f0800c0;

    public static final int ic_realtime = 0x7f0800c1;

    public static final int ic_setting_logo = 0x7f0800c3;

    public static final int ic_settings = 0x7f0800c4;

    public static final int ic_seven_days = 0x7f0800c5;

    public static final int ic_share = 0x7f0800c6;

    public static final int ic_sort = 0x7f0800c7;

    public static final int ic_storage = 0x7f0800c8;

    public static final int ic_sync = 0x7f0800c9;

    public static final int ic_update = 0x7f0800ca;

    public static final int ic_upload = 0x7f0800cb;

    public static final int ic_week = 0x7f0800cc;

    public static final int ic_wifi = 0x7f0800cd;

    public static final int logo = 0x7f0800ce;

    public static final int rounded_corner_bg = 0x7f080116;

    public static final int rounded_gradient = 0x7f080117;

    public static final int selected_tab_bg = 0x7f080118;

    public static final int square_gradient = 0x7f080119;

    public static final int square_gradient_green = 0x7f08011a;

    public static final int tb_selector = 0x7f08011b;

    public static final int top_rounded = 0x7f08011f;

    private drawable() {}
  }

  public static final class font {
    public static final int alegreya_italic = 0x7f090000;

    public static final int visbdemi_bold = 0x7f090001;

    public static final int visbold = 0x7f090002;

    public static final int visby_heavy = 0x7f090003;

    public static final int visby_light = 0x7f090004;

    public static final int visby_medium = 0x7f090005;

    public static final int visby_regular = 0x7f090006;

    private font() {}
  }

  public static final class id {
    public static final int Children_policy_Text = 0x7f0a0004;

    public static final int Introduction_text = 0x7f0a0006;

    public static final int PP_Children_Policy = 0x7f0a0009;

    public static final int PP_Introduction = 0x7f0a000a;

    public static final int PP_Storage_Permission_Text = 0x7f0a000b;

    public static final int PP_Storage_Permission_Text2 = 0x7f0a000c;

    public static final int PP_Storage_Permissoin = 0x7f0a000d;

    public static final int PP_Storage_Permissoin2 = 0x7f0a000e;

    public static final int adContainerView = 0x7f0a004e;

    public static final int btnMonthly = 0x7f0a0072;

    public static final int btnOk = 0x7f0a0073;

    public static final int btnRealTime = 0x7f0a0074;

    public static final int btnWeekly = 0x7f0a0075;

    public static final int btn_02_accept = 0x7f0a0076;

    public static final int btn_02_reject = 0x7f0a0077;

    public static final int btn_Navigation = 0x7f0a0078;

    public static final int btn_back = 0x7f0a0079;

    public static final int btn_cancelRating = 0x7f0a007a;

    public static final int btn_cont = 0x7f0a007b;

    public static final int btn_done = 0x7f0a007c;

    public static final int btnlast7days = 0x7f0a007d;

    public static final int dataUsagesTv = 0x7f0a00a6;

    public static final int downUsagesTv = 0x7f0a00bb;

    public static final int drawerLayout = 0x7f0a00c4;

    public static final int drawer_layout = 0x7f0a00c5;

    public static final int gr1 = 0x7f0a00ed;

    public static final int gr2 = 0x7f0a00ee;

    public static final int ic_month_img = 0x7f0a00fa;

    public static final int ic_real_img = 0x7f0a00fb;

    public static final int ic_seven_img = 0x7f0a00fc;

    public static final int ic_week_img = 0x7f0a00fd;

    public static final int image = 0x7f0a0104;

    public static final int imgSearch = 0x7f0a0105;

    public static final int linearLayout = 0x7f0a0119;

    public static final int mainLayoutSplash = 0x7f0a011d;

    public static final int mobile_data = 0x7f0a013a;

    public static final int mobile_data_this_month = 0x7f0a013b;

    public static final int mobile_data_this_week = 0x7f0a013c;

    public static final int mobile_data_this_week2 = 0x7f0a013d;

    public static final int mobile_data_this_week3 = 0x7f0a013e;

    public static final int mobile_data_this_week4 = 0x7f0a013f;

    public static final int monthlyDataUsagesRv = 0x7f0a0146;

    public static final int nav_darkMode = 0x7f0a0160;

    public static final int nav_home = 0x7f0a0161;

    public static final int nav_privacyPolicy = 0x7f0a0162;

    public static final int nav_rateUs = 0x7f0a0163;

    public static final int nav_shareApp = 0x7f0a0164;

    public static final int nav_updateApp = 0x7f0a0165;

    public static final int navigationView = 0x7f0a0166;

    public static final int pbProcessing = 0x7f0a0188;

    public static final int privacy = 0x7f0a018f;

    public static final int ratingBar = 0x7f0a0193;

    public static final int realTimeNotification_switch = 0x7f0a0195;

    public static final int sharing = 0x7f0a01c5;

    public static final int sort_asc = 0x7f0a01d2;

    public static final int sort_desc = 0x7f0a01d3;

    public static final int splashIcon = 0x7f0a01d7;

    public static final int textNoti = 0x7f0a01fe;

    public static final int title = 0x7f0a020d;

    public static final int titleNoti = 0x7f0a020f;

    public static final int totalSpeedTv = 0x7f0a0214;

    public static final int tv_TitleD = 0x7f0a021e;

    public static final int tv_date = 0x7f0a021f;

    public static final int tv_enableRealTimeNotificaton = 0x7f0a0220;

    public static final int tv_last7Usage = 0x7f0a0221;

    public static final int tv_monthlyUsage = 0x7f0a0222;

    public static final int tv_realTimeUsage = 0x7f0a0223;

    public static final int tv_title = 0x7f0a0224;

    public static final int tv_titleB = 0x7f0a0225;

    public static final int tv_titleDelete = 0x7f0a0226;

    public static final int tv_weekUsage = 0x7f0a0227;

    public static final int txtTitle = 0x7f0a0228;

    public static final int upUsagesTv = 0x7f0a022d;

    public static final int update = 0x7f0a022e;

    public static final int viewDivider = 0x7f0a0231;

    public static final int wifiUsagesTv = 0x7f0a023c;

    public static final int wifi_data = 0x7f0a023d;

    public static final int wifi_data_this_month = 0x7f0a023e;

    public static final int wifi_data_this_week = 0x7f0a023f;

    public static final int wifi_data_this_week2 = 0x7f0a0240;

    public static final int wifi_data_this_week3 = 0x7f0a0241;

    public static final int wifi_data_this_week4 = 0x7f0a0242;

    private id() {}
  }

  public static final class layout {
    public static final int activity_data_usage_monthly = 0x7f0d001c;

    public static final int activity_dialog = 0x7f0d001d;

    public static final int activity_mainselection = 0x7f0d001e;

    public static final int activity_real_time_data_usage = 0x7f0d001f;

    public static final int activity_seven_days = 0x7f0d0020;

    public static final int activity_splash = 0x7f0d0021;

    public static final int activity_weekly_data_usage = 0x7f0d0022;

    public static final int custom_push = 0x7f0d0026;

    public static final int day_usages_item = 0x7f0d0027;

    public static final int infinite_progress_layout = 0x7f0d0038;

    public static final int navigation_header = 0x7f0d006c;

    public static final int privacy_dialog = 0x7f0d0073;

    public static final int rating_dialog = 0x7f0d0074;

    private layout() {}
  }

  public static final class menu {
    public static final int navigation_menu = 0x7f0f0000;

    public static final int side_menu = 0x7f0f0001;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_foreground = 0x7f100001;

    public static final int ic_launcher_round = 0x7f100002;

    private mipmap() {}
  }

  public static final class raw {
    public static final int alert_tone = 0x7f120000;

    private raw() {}
  }

  public static final class string {
    public static final int Children_policy_Text = 0x7f130000;

    public static final int Down = 0x7f130001;

    public static final int Introduction_text = 0x7f130002;

    public static final int PP_Children_Policy = 0x7f130003;

    public static final int PP_Introduction = 0x7f130004;

    public static final int PP_Storage_Permission_Text = 0x7f130005;

    public static final int PP_Storage_Permission_Text2 = 0x7f130006;

    public static final int PP_Storage_Permissoin = 0x7f130007;

    public static final int PP_Storage_Permissoin2 = 0x7f130008;

    public static final int Week1st = 0x7f130009;

    public static final int Week2nd = 0x7f13000a;

    public static final int Week3rd = 0x7f13000b;

    public static final int Week4th = 0x7f13000c;

    public static final int Yes = 0x7f13000d;

    public static final int accept = 0x7f130029;

    public static final int appId = 0x7f13002b;

    public static final int appOpenUnitId = 0x7f13002c;

    public static final int app_name = 0x7f13002d;

    public static final int app_nameSplash = 0x7f13002e;

    public static final int ascending = 0x7f130030;

    public static final int bannerId = 0x7f130031;

    public static final int byDate = 0x7f130038;

    public static final int byName = 0x7f130039;

    public static final int bySize = 0x7f13003a;

    public static final int cancel = 0x7f13003b;

    public static final int collapsableBannerId = 0x7f130040;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130041;

    public static final int cont = 0x7f130054;

    public static final int contact_us = 0x7f130055;

    public static final int darkMode = 0x7f130057;

    public static final int date = 0x7f130058;

    public static final int default_notification_channel_id = 0x7f130059;

    public static final int default_web_client_id = 0x7f13005a;

    public static final int delete = 0x7f13005b;

    public static final int descending = 0x7f13005c;

    public static final int details = 0x7f13005d;

    public static final int full_month_data_usages = 0x7f130067;

    public static final int gcm_defaultSenderId = 0x7f130068;

    public static final int google_api_key = 0x7f130069;

    public static final int google_app_id = 0x7f13006a;

    public static final int google_crash_reporting_api_key = 0x7f13006b;

    public static final int google_storage_bucket = 0x7f13006c;

    public static final int home = 0x7f13006e;

    public static final int interstitialIdSplash = 0x7f130070;

    public static final int language = 0x7f130072;

    public static final int last7DaysUsage = 0x7f130073;

    public static final int last7DaysUsageT = 0x7f130074;

    public static final int last_30_days = 0x7f130075;

    public static final int last_7_days = 0x7f130076;

    public static final int loading = 0x7f130077;

    public static final int loadingAd = 0x7f130078;

    public static final int mobile = 0x7f13009a;

    public static final int monthlyUsage = 0x7f13009b;

    public static final int monthlyUsageT = 0x7f13009c;

    public static final int more_app = 0x7f13009d;

    public static final int nav_close = 0x7f1300dc;

    public static final int nav_open = 0x7f1300dd;

    public static final int no = 0x7f1300de;

    public static final int ok = 0x7f1300e6;

    public static final int pleaseRestartTheApp = 0x7f1300ec;

    public static final int pleaseWait = 0x7f1300ed;

    public static final int privacy_policy = 0x7f1300ee;

    public static final int processing = 0x7f1300ef;

    public static final int project_id = 0x7f1300f0;

    public static final int rate_us = 0x7f1300f1;

    public static final int rate_usC = 0x7f1300f2;

    public static final int realTimNotificationsCancelled = 0x7f1300f3;

    public static final int realTime = 0x7f1300f4;

    public static final int realTimeNotifications = 0x7f1300f5;

    public static final int realTimeUsage = 0x7f1300f6;

    public static final int realTimeUsageT = 0x7f1300f7;

    public static final int save = 0x7f1300ff;

    public static final int settings = 0x7f130104;

    public static final int sevenDays = 0x7f130105;

    public static final int share = 0x7f130106;

    public static final int share_app = 0x7f130107;

    public static final int sort = 0x7f13010a;

    public static final int sortByT = 0x7f13010b;

    public static final int start = 0x7f13010c;

    public static final int thanksForRatingUs = 0x7f13010e;

    public static final int up = 0x7f13010f;

    public static final int update_app = 0x7f130110;

    public static final int weeklyUsage = 0x7f130111;

    public static final int weeklyUsageT = 0x7f130112;

    public static final int wifi = 0x7f130113;

    private string() {}
  }

  public static final class style {
    public static final int AppBottomSheetDialogTheme = 0x7f140009;

    public static final int AppModalStyle = 0x7f14000a;

    public static final int DialogAnimationTheme = 0x7f14011e;

    public static final int Theme_DataMeter = 0x7f140215;

    private style() {}
  }

  public static final class styleable {
    public static final int CirleImageView_civ_border_color = 0;

    public static final int CirleImageView_civ_border_overlay = 1;

    public static final int CirleImageView_civ_border_width = 2;

    public static final int CirleImageView_civ_circle_background_color = 3;

    public static final int CirleImageView_civ_fill_color = 4;

    public static final int[] CirleImageView = {
      0x7f0400cf, 0x7f0400d0, 0x7f0400d1, 0x7f0400d2,
      0x7f0400d3
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f160000;

    public static final int data_extraction_rules = 0x7f160001;

    private xml() {}
  }
}
