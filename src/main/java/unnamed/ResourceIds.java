/*
 * Holds int constants grouped by resource kind in nested classes: string, color and drawable ids,
 * plus styleable attribute arrays and their indices. Some fields get their value where declared,
 * while the rest are blank finals filled in by their nested class's static initializer. Java
 * requires each blank final to be assigned exactly once there, so adding such a field means adding
 * its assignment, or compilation fails. Nothing here checks that the values match the resources
 * packaged with the app.
 */
package unnamed;

/**
 * Resource ids used by the bundled Google Play services library.
 */
public final class ResourceIds {

    /**
     * Every field here is a blank final, so each is read at run time. The first read triggers
     * initialization of StringRes, which runs the static block below.
     */
    public static final class StringRes {
        public static final int accept;
        public static final int common_google_play_services_enable_button;
        public static final int common_google_play_services_enable_text;
        public static final int common_google_play_services_enable_title;
        public static final int common_google_play_services_install_button;
        public static final int common_google_play_services_install_text;
        public static final int common_google_play_services_install_title;
        public static final int common_google_play_services_notification_ticker;
        public static final int common_google_play_services_unknown_issue;
        public static final int common_google_play_services_unsupported_text;
        public static final int common_google_play_services_update_button;
        public static final int common_google_play_services_update_text;
        public static final int common_google_play_services_update_title;
        public static final int common_google_play_services_updating_text;
        public static final int common_google_play_services_wear_update_text;
        public static final int common_open_on_phone;
        public static final int common_signin_button_text;
        public static final int common_signin_button_text_long;
        public static final int create_calendar_message;
        public static final int create_calendar_title;
        public static final int debug_menu_ad_information;
        public static final int debug_menu_creative_preview;
        public static final int debug_menu_title;
        public static final int debug_menu_troubleshooting;
        public static final int decline;
        public static final int store_picture_message;
        public static final int store_picture_title;

        static {
            accept = 2131165203;
            common_google_play_services_enable_button = 2131165204;
            common_google_play_services_enable_text = 2131165205;
            common_google_play_services_enable_title = 2131165206;
            common_google_play_services_install_button = 2131165207;
            common_google_play_services_install_text = 2131165208;
            common_google_play_services_install_title = 2131165209;
            common_google_play_services_notification_ticker = 2131165210;
            common_google_play_services_unknown_issue = 2131165211;
            common_google_play_services_unsupported_text = 2131165212;
            common_google_play_services_update_button = 2131165213;
            common_google_play_services_update_text = 2131165214;
            common_google_play_services_update_title = 2131165215;
            common_google_play_services_updating_text = 2131165216;
            common_google_play_services_wear_update_text = 2131165217;
            common_open_on_phone = 2131165218;
            common_signin_button_text = 2131165219;
            common_signin_button_text_long = 2131165220;
            create_calendar_message = 2131165221;
            create_calendar_title = 2131165222;
            debug_menu_ad_information = 2131165223;
            debug_menu_creative_preview = 2131165224;
            debug_menu_title = 2131165225;
            debug_menu_troubleshooting = 2131165226;
            decline = 2131165227;
            store_picture_message = 2131165230;
            store_picture_title = 2131165231;
        }
    }

    public static final class ColorRes {
        public static final int common_google_signin_btn_text_dark;
        /**
         * A final int with a literal initializer is a compile-time constant. The compiler copies
         * its value into every class that reads it, so changing it here has no effect on those
         * classes until they are recompiled, and reading it does not initialize ColorRes.
         */
        public static final int common_google_signin_btn_text_dark_default = 2131427355;
        public static final int common_google_signin_btn_text_dark_disabled = 2131427356;
        public static final int common_google_signin_btn_text_dark_focused = 2131427357;
        public static final int common_google_signin_btn_text_dark_pressed = 2131427358;
        public static final int common_google_signin_btn_text_light;
        public static final int common_google_signin_btn_text_light_default = 2131427359;
        public static final int common_google_signin_btn_text_light_disabled = 2131427360;
        public static final int common_google_signin_btn_text_light_focused = 2131427361;
        public static final int common_google_signin_btn_text_light_pressed = 2131427362;
        /**
         * This field and the other two without an initializer get their values only in the static
         * block below.
         */
        public static final int common_google_signin_btn_tint;

        static {
            common_google_signin_btn_text_dark = 2131427430;
            common_google_signin_btn_text_light = 2131427431;
            common_google_signin_btn_tint = 2131427432;
        }
    }

    public static final class DrawableRes {
        /**
         * Mixes blank finals, assigned in the static block, with literal constants, just as
         * ColorRes does. The two kinds differ in whether readers see a change without recompiling.
         */
        public static final int common_full_open_on_phone;
        public static final int common_google_signin_btn_icon_dark;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837629;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837630;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2130837631;
        public static final int common_google_signin_btn_icon_disabled = 2130837632;
        public static final int common_google_signin_btn_icon_light;
        public static final int common_google_signin_btn_icon_light_focused = 2130837634;
        public static final int common_google_signin_btn_icon_light_normal = 2130837635;
        public static final int common_google_signin_btn_icon_light_normal_background = 2130837636;
        public static final int common_google_signin_btn_text_dark;
        public static final int common_google_signin_btn_text_dark_focused = 2130837638;
        public static final int common_google_signin_btn_text_dark_normal = 2130837639;
        public static final int common_google_signin_btn_text_dark_normal_background = 2130837640;
        public static final int common_google_signin_btn_text_disabled = 2130837641;
        public static final int common_google_signin_btn_text_light;
        public static final int common_google_signin_btn_text_light_focused = 2130837643;
        public static final int common_google_signin_btn_text_light_normal = 2130837644;
        public static final int common_google_signin_btn_text_light_normal_background = 2130837645;
        public static final int googleg_disabled_color_18 = 2130837648;
        public static final int googleg_standard_color_18 = 2130837649;

        static {
            common_full_open_on_phone = 2130837627;
            common_google_signin_btn_icon_dark = 2130837628;
            common_google_signin_btn_icon_light = 2130837633;
            common_google_signin_btn_text_dark = 2130837637;
            common_google_signin_btn_text_light = 2130837642;
        }
    }

    /**
     * Pairs each int array with index constants sharing its prefix; each index selects an entry of
     * that array.
     */
    public static final class Styleable {
        public static final int AdsAttrs_adSize;
        public static final int AdsAttrs_adSizes;
        public static final int AdsAttrs_adUnitId;
        /**
         * Declared in reverse, but the three LoadingImageView indices still cover positions 0, 1
         * and 2.
         */
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int SignInButton_buttonSize;
        public static final int SignInButton_colorScheme;
        public static final int SignInButton_scopeUris = 2;
        /**
         * final fixes only the array references. Since the arrays are public, any code can
         * overwrite their elements.
         */
        public static final int[] AdsAttrs;
        public static final int[] LoadingImageView;
        public static final int[] SignInButton;

        static {
            AdsAttrs_adSize = 0;
            AdsAttrs_adSizes = 1;
            AdsAttrs_adUnitId = 2;
            SignInButton_buttonSize = 0;
            SignInButton_colorScheme = 1;
            // Each array has three entries, so valid indices run from 0 to 2. For example,
            // AdsAttrs[AdsAttrs_adUnitId] is AdsAttrs[2], the last entry.
            AdsAttrs = new int[] {2130772045, 2130772046, 2130772047};
            LoadingImageView = new int[] {2130772198, 2130772199, 2130772200};
            SignInButton = new int[] {2130772228, 2130772229, 2130772230};
        }
    }
}
