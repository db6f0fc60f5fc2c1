package nl.quarevia.mobile;

public final class R {
	public static final class drawable {
		public static final int appc_small_5dcee80c58=0x7f020000;
		public static final int appicon=0x7f020001;
		public static final int background=0x7f020002;
		public static final int btn_check_buttonless_on_64=0x7f020003;
		public static final int btn_more_64=0x7f020004;
		public static final int disclosure_64=0x7f020005;
		public static final int ic_menu_compose_8b29e897b0=0x7f020006;
		public static final int ic_menu_filter_78efc4df9b=0x7f020007;
		public static final int ic_menu_move_cdadea612f=0x7f020008;
		public static final int ic_menu_multiagenda_daa55ec912=0x7f020009;
		public static final int ic_menu_reply_7f7195e942=0x7f02000a;
		public static final int icon_fotos_8d31ac5332=0x7f02000b;
		public static final int icon_huisje_094375a1a5=0x7f02000c;
		public static final int icon_kaart_8dbbdec86e=0x7f02000d;
		public static final int icon_kenmerken_a0a8489187=0x7f02000e;
	}
	public static final class id {
		public static final int titanium_ui_list_header_or_footer_title=0x7f060000;
		public static final int titanium_ui_list_item_content=0x7f060001;
		public static final int titanium_ui_list_item_accessoryType=0x7f060002;
	}
	public static final class attr {
	}
	public static final class style {
		public static final int Theme_Titanium=0x7f050000;
	}
	public static final class layout {
		public static final int titanium_tabgroup=0x7f030000;
		public static final int titanium_ui_list_header_or_footer=0x7f030001;
		public static final int titanium_ui_list_item=0x7f030002;
	}
	public static final class string {
		public static final int app_name=0x7f040000;
	}
}
