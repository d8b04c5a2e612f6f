/*
 * Holds named integer values in six nested groups (color, drawable, mipmap, string, style, xml);
 * each group is a class that cannot be instantiated and exposes only static int fields. Callers
 * read a value by its qualified name, such as AppResources.string.app_name, and pass the int on;
 * nothing here computes or reads the values itself. The fields are not final, so they are not
 * compile-time constants: they cannot be case labels in a switch, they are read at run time rather
 * than inlined, and any code in the program can reassign them.
 */
package org.lanvotia.browser;

public final class AppResources {
    /**
     * The private constructor stops other classes from creating this outer class with new, so it
     * serves only as a namespace for the nested groups.
     */
    private AppResources() {
    }

    /**
     * Values here all begin with 0x7f04 and rise by one in declaration order, from 0x7f04000f to
     * 0x7f040011. Every value across the groups is distinct, because each group uses its own upper
     * 16 bits and values inside a group only increase.
     */
    public static final class color {
        /**
         * As a plain public static int, this can be changed by any class at run time; code that
         * copied the value earlier keeps the old one after such a change.
         */
        public static int lanvotia_accent = 0x7f04000f;
        public static int lanvotia_background = 0x7f040010;
        public static int ic_launcher_background = 0x7f040011;

        /**
         * Each nested group uses this same private-constructor pattern: the class only contains
         * its fields and is never instantiated.
         */
        private color() {
        }
    }

    /**
     * The three drawable values are consecutive, 0x7f06001c to 0x7f06001e, and share their upper
     * 16 bits with no other group.
     */
    public static final class drawable {
        public static int ic_launcher_foreground = 0x7f06001c;
        public static int logo_app = 0x7f06001d;
        public static int logo_wordmark = 0x7f06001e;

        private drawable() {
        }
    }

    /**
     * Both mipmap entries start from 0x7f0a0000, so ic_launcher and ic_launcher_round differ only
     * in their lowest bit.
     */
    public static final class mipmap {
        public static int ic_launcher = 0x7f0a0000;
        public static int ic_launcher_round = 0x7f0a0001;

        private mipmap() {
        }
    }

    /**
     * String values rise in the same order as the names, which are sorted, but the sequence has
     * gaps, so no value may be derived from another by arithmetic: add_bookmark is 0x7f0b0002,
     * 0x7f0b0003 is absent, and app_name is 0x7f0b0004.
     */
    public static final class string {
        public static int about = 0x7f0b0000;
        public static int about_text = 0x7f0b0001;
        public static int add_bookmark = 0x7f0b0002;
        public static int app_name = 0x7f0b0004;
        public static int back = 0x7f0b0005;
        public static int block_popups = 0x7f0b0006;
        public static int block_popups_desc = 0x7f0b0007;
        public static int bookmarks = 0x7f0b0008;
        public static int certificate_info = 0x7f0b0010;
        public static int clear = 0x7f0b0011;
        public static int clear_bookmarks_data = 0x7f0b0012;
        public static int clear_data = 0x7f0b0013;
        public static int clear_data_confirm = 0x7f0b0014;
        public static int clear_data_sub = 0x7f0b0015;
        public static int clear_data_title = 0x7f0b0016;
        public static int clear_downloads_data = 0x7f0b0017;
        public static int clear_history_data = 0x7f0b0018;
        public static int clear_news_cache = 0x7f0b0019;
        public static int clear_selected = 0x7f0b001a;
        public static int close_all_tabs = 0x7f0b001b;
        public static int close_tab = 0x7f0b001e;
        public static int connection_not_secure = 0x7f0b0031;
        public static int connection_secure = 0x7f0b0032;
        public static int custom_search_hint = 0x7f0b0033;
        public static int custom_search_url = 0x7f0b0034;
        public static int data_cleared = 0x7f0b0035;
        public static int delete = 0x7f0b0038;
        public static int desktop_site = 0x7f0b0039;
        public static int desktop_site_default = 0x7f0b003a;
        public static int desktop_site_desc = 0x7f0b003b;
        public static int download = 0x7f0b003c;
        public static int download_complete = 0x7f0b003d;
        public static int download_failed = 0x7f0b003e;
        public static int download_media = 0x7f0b003f;
        public static int download_missing = 0x7f0b0040;
        public static int download_open_failed = 0x7f0b0041;
        public static int download_unsupported = 0x7f0b0042;
        public static int downloads = 0x7f0b0043;
        public static int downloads_hub_sub = 0x7f0b0044;
        public static int downloads_sub = 0x7f0b0045;
        public static int edit = 0x7f0b0047;
        public static int encrypted_connection = 0x7f0b0048;
        public static int error_load = 0x7f0b0049;
        public static int find_in_page = 0x7f0b004a;
        public static int find_next = 0x7f0b004b;
        public static int find_previous = 0x7f0b004c;
        public static int go_home = 0x7f0b004d;
        public static int history = 0x7f0b004e;
        public static int history_cleared = 0x7f0b004f;
        public static int home = 0x7f0b0050;
        public static int incognito = 0x7f0b0052;
        public static int javascript = 0x7f0b0054;
        public static int javascript_desc = 0x7f0b0055;
        /**
         * The lang_ entries run without a gap from 0x7f0b0056 to 0x7f0b005b, six values, in the
         * same order as their suffixes en, ru, system, tk, tr, uz.
         */
        public static int lang_en = 0x7f0b0056;
        public static int lang_ru = 0x7f0b0057;
        public static int lang_system = 0x7f0b0058;
        public static int lang_tk = 0x7f0b0059;
        public static int lang_tr = 0x7f0b005a;
        public static int lang_uz = 0x7f0b005b;
        public static int language = 0x7f0b005c;
        public static int language_desc = 0x7f0b005d;
        public static int library = 0x7f0b005e;
        public static int library_bookmarks_sub = 0x7f0b005f;
        public static int library_history_sub = 0x7f0b0060;
        public static int loading = 0x7f0b0061;
        /**
         * There is a wide gap before max_tabs: loading is 0x7f0b0061 and max_tabs is 0x7f0b009b,
         * so adjacent positions in this list say nothing about the distance between their values.
         */
        public static int max_tabs = 0x7f0b009b;
        public static int max_tabs_desc = 0x7f0b009c;
        public static int menu = 0x7f0b009d;
        public static int more = 0x7f0b009e;
        public static int new_tab = 0x7f0b00a0;
        public static int news = 0x7f0b00a1;
        public static int news_poll_enabled = 0x7f0b00a2;
        public static int news_poll_enabled_desc = 0x7f0b00a3;
        public static int no_bookmarks = 0x7f0b00a4;
        public static int no_downloads = 0x7f0b00a5;
        public static int no_downloads_sub = 0x7f0b00a6;
        public static int no_history = 0x7f0b00a7;
        public static int no_tabs = 0x7f0b00a8;
        public static int normal_tabs = 0x7f0b00a9;
        public static int open_file = 0x7f0b00ab;
        public static int open_on_site = 0x7f0b00ac;
        public static int open_search_in_new_tab = 0x7f0b00ad;
        public static int open_search_in_new_tab_desc = 0x7f0b00ae;
        public static int privacy = 0x7f0b00af;
        /**
         * The proxy_ entries form the longest unbroken run in the group, 46 values from 0x7f0b00b0
         * through 0x7f0b00dd. Adding or removing one of them does not shift any other field,
         * because every value is written out literally.
         */
        public static int proxy_active_badge = 0x7f0b00b0;
        public static int proxy_add = 0x7f0b00b1;
        public static int proxy_advanced = 0x7f0b00b2;
        public static int proxy_auto_pick = 0x7f0b00b3;
        public static int proxy_auto_pick_sub = 0x7f0b00b4;
        public static int proxy_disable = 0x7f0b00b5;
        public static int proxy_disabled_sub = 0x7f0b00b6;
        public static int proxy_edit = 0x7f0b00b7;
        public static int proxy_enable = 0x7f0b00b8;
        public static int proxy_enable_desc = 0x7f0b00b9;
        public static int proxy_host = 0x7f0b00ba;
        public static int proxy_list_empty = 0x7f0b00bb;
        public static int proxy_list_empty_short = 0x7f0b00bc;
        public static int proxy_list_title = 0x7f0b00bd;
        public static int proxy_mode_auto = 0x7f0b00be;
        public static int proxy_mode_manual = 0x7f0b00bf;
        public static int proxy_name = 0x7f0b00c0;
        public static int proxy_page_sub = 0x7f0b00c1;
        public static int proxy_password = 0x7f0b00c2;
        public static int proxy_ping = 0x7f0b00c3;
        public static int proxy_ping_failed = 0x7f0b00c4;
        public static int proxy_port = 0x7f0b00c5;
        public static int proxy_save = 0x7f0b00c6;
        public static int proxy_saved = 0x7f0b00c7;
        public static int proxy_scope = 0x7f0b00c8;
        public static int proxy_scope_all = 0x7f0b00c9;
        public static int proxy_scope_selected = 0x7f0b00ca;
        public static int proxy_selection_mode = 0x7f0b00cb;
        public static int proxy_settings = 0x7f0b00cc;
        public static int proxy_site_placeholder = 0x7f0b00cd;
        public static int proxy_sites = 0x7f0b00ce;
        public static int proxy_sites_empty = 0x7f0b00cf;
        public static int proxy_sites_hint = 0x7f0b00d0;
        /**
         * Each proxy_status_ key is paired with a _sub key one value higher, for example
         * proxy_status_ok at 0x7f0b00d7 and proxy_status_ok_sub at 0x7f0b00d8; the same holds for
         * failed, invalid and no_internet.
         */
        public static int proxy_status_failed = 0x7f0b00d1;
        public static int proxy_status_failed_sub = 0x7f0b00d2;
        public static int proxy_status_invalid = 0x7f0b00d3;
        public static int proxy_status_invalid_sub = 0x7f0b00d4;
        public static int proxy_status_no_internet = 0x7f0b00d5;
        public static int proxy_status_no_internet_sub = 0x7f0b00d6;
        public static int proxy_status_ok = 0x7f0b00d7;
        public static int proxy_status_ok_sub = 0x7f0b00d8;
        public static int proxy_test = 0x7f0b00d9;
        public static int proxy_type = 0x7f0b00da;
        public static int proxy_type_http = 0x7f0b00db;
        public static int proxy_type_socks5 = 0x7f0b00dc;
        public static int proxy_username = 0x7f0b00dd;
        public static int pull_to_refresh = 0x7f0b00de;
        public static int reload = 0x7f0b00e1;
        public static int remove_bookmark = 0x7f0b00e2;
        public static int retry = 0x7f0b00e3;
        public static int save_history = 0x7f0b00e4;
        public static int save_history_desc = 0x7f0b00e5;
        public static int search_engine = 0x7f0b00e6;
        public static int search_engine_desc = 0x7f0b00e7;
        public static int search_for = 0x7f0b00e8;
        public static int search_hint = 0x7f0b00e9;
        public static int security_details = 0x7f0b00ea;
        public static int services = 0x7f0b00ec;
        public static int settings = 0x7f0b00ed;
        public static int settings_appearance = 0x7f0b00ee;
        public static int settings_appearance_sub = 0x7f0b00ef;
        public static int settings_browser = 0x7f0b00f0;
        public static int settings_browser_sub = 0x7f0b00f1;
        public static int settings_general = 0x7f0b00f2;
        public static int settings_history_sub = 0x7f0b00f3;
        public static int settings_home = 0x7f0b00f4;
        public static int settings_home_sub = 0x7f0b00f5;
        public static int settings_privacy_sub = 0x7f0b00f6;
        public static int settings_search = 0x7f0b00f7;
        public static int settings_search_input = 0x7f0b00f8;
        public static int settings_search_sub = 0x7f0b00f9;
        public static int share = 0x7f0b00fa;
        public static int show_news = 0x7f0b00fb;
        public static int show_news_desc = 0x7f0b00fc;
        public static int show_services = 0x7f0b00fd;
        public static int show_services_desc = 0x7f0b00fe;
        public static int show_weather = 0x7f0b00ff;
        public static int show_weather_desc = 0x7f0b0100;
        public static int site_identity = 0x7f0b0101;
        public static int suggestions_enabled = 0x7f0b0106;
        public static int suggestions_enabled_desc = 0x7f0b0107;
        public static int suggestions_from_bookmarks = 0x7f0b0108;
        public static int suggestions_from_history = 0x7f0b0109;
        public static int tabs = 0x7f0b010c;
        public static int theme = 0x7f0b010e;
        public static int theme_dark = 0x7f0b010f;
        public static int theme_desc = 0x7f0b0110;
        public static int theme_light = 0x7f0b0111;
        public static int theme_system = 0x7f0b0112;
        public static int theme_system_sub = 0x7f0b0113;
        public static int unencrypted_connection = 0x7f0b0116;
        /**
         * The six update_ entries are contiguous, from 0x7f0b0117 to 0x7f0b011c, in name order
         * rather than in any order of use.
         */
        public static int update_available_subtitle = 0x7f0b0117;
        public static int update_available_title = 0x7f0b0118;
        public static int update_later = 0x7f0b0119;
        public static int update_mandatory_subtitle = 0x7f0b011a;
        public static int update_now = 0x7f0b011b;
        public static int update_required_title = 0x7f0b011c;
        public static int version = 0x7f0b011d;
        /**
         * The voice_ entries end the group as an unbroken run of eleven values, 0x7f0b011e to
         * 0x7f0b0128, so voice_try_again holds the largest string value.
         */
        public static int voice_error = 0x7f0b011e;
        public static int voice_listening = 0x7f0b011f;
        public static int voice_no_match = 0x7f0b0120;
        public static int voice_permission_required = 0x7f0b0121;
        public static int voice_preparing = 0x7f0b0122;
        public static int voice_processing = 0x7f0b0123;
        public static int voice_search = 0x7f0b0124;
        public static int voice_search_prompt = 0x7f0b0125;
        public static int voice_search_unavailable = 0x7f0b0126;
        public static int voice_speak_now = 0x7f0b0127;
        public static int voice_try_again = 0x7f0b0128;

        private string() {
        }
    }

    /**
     * The style group holds a single value, 0x7f0c000a, and no other group shares its upper 16
     * bits.
     */
    public static final class style {
        public static int Theme_LanvotiaBrowser = 0x7f0c000a;

        private style() {
        }
    }

    /**
     * This is also a single entry, 0x7f0e0000. As in every group, it is reached only through its
     * static field, because the class has a private constructor.
     */
    public static final class xml {
        public static int file_paths = 0x7f0e0000;

        private xml() {
        }
    }
}
