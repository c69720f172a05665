/*
 * Holds process-wide static state that screens share instead of passing it in Intents. This
 * includes bitmaps handed from one screen to the next, drawable id tables grouped by kind (caps,
 * goggles, crowns and so on), the app's display name and share text, and three parallel arrays
 * describing a list of other apps. Nothing here is synchronized or reset, so a value stays until
 * some code overwrites it or the process ends. Main_Activity, for example, writes bmp, and
 * Grid_Adapter reads allappname1.
 */
package torleto.funnyfacechangr;

import android.graphics.Bitmap;

public class Glob {

    /**
     * These bitmap fields start as null when the class loads and, being static, stay reachable
     * from any screen until overwritten.
     */
    public static Bitmap bmpcamera;
    public static Bitmap pass_bm;
    public static Bitmap bitmap;
    public static String pass_st;
    /**
     * Main_Activity stores the decoded crop result here just before it starts Edit_Activity, so
     * the image travels through this field rather than through the Intent.
     */
    public static Bitmap bmp;
    /**
     * These int fields have no initializer and so start at 0 when the class loads; pass_st
     * likewise starts as null.
     */
    public static int pass_data;
    public static int sub_cat_pos;
    public static int Glob;
    public static int increase;



    /**
     * Each entry repeats element 0 of one category array below, in the order sub_cat, goggle,
     * crown, moustaches, wig, mouth, e, face. Keep it in step if a category's first drawable
     * changes or a category is added.
     */
    public static int[] imgid = {
            R.drawable.cap_1,
            R.drawable.goggle_1,
            R.drawable.crown_1,
            R.drawable.moustaches_1,
            R.drawable.wig_1,
            R.drawable.mouth_1,
            R.drawable.e1,
            R.drawable.face1,

    };
    /**
     * Category tables hold drawable resource ids from R in list order. face has 7 entries, so its
     * valid indexes run 0 to 6.
     */
    public static int[] face = {
            R.drawable.face1,
            R.drawable.face2,
            R.drawable.face3,
            R.drawable.face4,
            R.drawable.face5,
            R.drawable.face6,
            R.drawable.face7,
    };

    /**
     * e has 6 entries, one fewer than face, so the two tables cannot share an index range above 5.
     */
    public static int[] e = {
            R.drawable.e1,
            R.drawable.e2,
            R.drawable.e3,
            R.drawable.e4,
            R.drawable.e5,
            R.drawable.e6,
    };

    /**
     * sub_cat holds the cap drawables, 14 entries. The numbering in the names skips values, so
     * index and suffix differ: index 2 is cap_4 and index 13 is cap_32.
     */
    public static int[] sub_cat = {
            R.drawable.cap_1,
            R.drawable.cap_2,
            R.drawable.cap_4,
            R.drawable.cap_6,
            R.drawable.cap_7,
            R.drawable.cap_8,
            R.drawable.cap_9,
            R.drawable.cap_12,
            R.drawable.cap_15,
            R.drawable.cap_16,
            R.drawable.cap_17,
            R.drawable.cap_21,
            R.drawable.cap_28,
            R.drawable.cap_32,
    };

    /**
     * 11 entries; as with caps, the suffix is not the index, e.g. index 4 is mouth_20.
     */
    public static int[] mouth = {
            R.drawable.mouth_1,
            R.drawable.mouth_3,
            R.drawable.mouth_4,
            R.drawable.mouth_8,
            R.drawable.mouth_20,
            R.drawable.mouth_21,
            R.drawable.mouth_22,
            R.drawable.mouth_29,
            R.drawable.mouth_31,
            R.drawable.mouth_32,
            R.drawable.mouth_33,
    };
    /**
     * 12 entries, last index 11 (moustaches_27).
     */
    public static int[] moustaches = {
            R.drawable.moustaches_1,
            R.drawable.moustaches_5,
            R.drawable.moustaches_6,
            R.drawable.moustaches_8,
            R.drawable.moustaches_11,
            R.drawable.moustaches_15,
            R.drawable.moustaches_18,
            R.drawable.moustaches_21,
            R.drawable.moustaches_23,
            R.drawable.moustaches_25,
            R.drawable.moustaches_26,
            R.drawable.moustaches_27,
    };

    /**
     * goggle and wig have 19 entries each, the largest category tables here, so their last index
     * is 18.
     */
    public static int[] goggle = {
            R.drawable.goggle_1,
            R.drawable.goggle_3,
            R.drawable.goggle_4,
            R.drawable.goggle_5,
            R.drawable.goggle_6,
            R.drawable.goggle_7,
            R.drawable.goggle_8,
            R.drawable.goggle_9,
            R.drawable.goggle_10,
            R.drawable.goggle_11,
            R.drawable.goggle_13,
            R.drawable.goggle_14,
            R.drawable.goggle_16,
            R.drawable.goggle_17,
            R.drawable.goggle_20,
            R.drawable.goggle_22,
            R.drawable.goggle_25,
            R.drawable.goggle_27,
            R.drawable.goggle_30,
    };

    public static int[] wig = {
            R.drawable.wig_1,
            R.drawable.wig_3,
            R.drawable.wig_6,
            R.drawable.wig_8,
            R.drawable.wig_9,
            R.drawable.wig_12,
            R.drawable.wig_14,
            R.drawable.wig_17,
            R.drawable.wig_18,
            R.drawable.wig_19,
            R.drawable.wig_20,
            R.drawable.wig_23,
            R.drawable.wig_24,
            R.drawable.wig_25,
            R.drawable.wig_28,
            R.drawable.wig_29,
            R.drawable.wig_30,
            R.drawable.wig_31,
            R.drawable.wig_33,
    };

    /**
     * 12 entries, from crown_1 at index 0 to crown_19 at index 11.
     */
    public static int[] crown = {
            R.drawable.crown_1,
            R.drawable.crown_2,
            R.drawable.crown_3,
            R.drawable.crown_4,
            R.drawable.crown_5,
            R.drawable.crown_8,
            R.drawable.crown_9,
            R.drawable.crown_13,
            R.drawable.crown_14,
            R.drawable.crown_17,
            R.drawable.crown_18,
            R.drawable.crown_19,
    };

    /**
     * fwhite comes first, followed by 11 numbered frames, 12 entries in all.
     */
    public static int[] photoframe = {
            R.drawable.fwhite,
            R.drawable.f47,
            R.drawable.f49,
            R.drawable.f50,
            R.drawable.f52,
            R.drawable.f53,
            R.drawable.f58,
            R.drawable.f59,
            R.drawable.f60,
            R.drawable.f62,
            R.drawable.f64,
            R.drawable.f65,
    };

    public static String acc_key = "YOUR_ACCOUNT_ID";
    public static String app_key = "YOUR_APP_ID";
    /**
     * Protected rather than public, so only this package and subclasses can see it; it starts at
     * 0.
     */
    protected static int my_gallary_pos = 0;

    /**
     * Despite its name, this holds a full store listing URL, not a bare package name; it is the
     * same string as appurl[17].
     */
    public static String package_name = "https://play.google.com/store/apps/details?id=torleto.funnyfacechangr";
    /**
     * Main_Activity shows this as its header text.
     */
    public static String apps_name = "Funny Face Changer";
    public static String share_string = "Hey! Check Out Funny Faces Changer, You can quickly and easily Change your Face!!";

    /**
     * allappname1, app_logoonline and appurl are parallel arrays of 20 entries each, where index i
     * in all three describes the same app; index 17, for example, is this app's name, logo and
     * listing. Grid_Adapter reads titles from here by grid position, so adding or removing an app
     * means editing all three at the same index.
     */
    public static String[] allappname1 = {

            "Ayurvedic Upchar",
            "Gharelu Upachar",
            "Photo Color Effect",
            "Beach Photo Frame",
            "Total Video Convertor",
            "Gray Scale Video",
            "Video Marge",
            "Video Overlay Effect",
            "Vintage Video Effect",
            "Annivarsary Photo Frame",
            "Photo Blender",
            "Video Editor",
            "Video Rotate",
            "Holi Photo Frame",
            "Diamond Photo Frame",
            "Digital India Photo Maker",
            "FriendShip Photo Card",
            "Funny Faces Changer",
            "Thankyou Photo Card",
            "Video Mute",

    };

    /**
     * Logo image URLs fetched over the network; each must sit at the same index as its name in
     * allappname1.
     */
    public static String[] app_logoonline = {
            "https://cdn.example/logos/logo_aruvedic_128.png",
            "https://cdn.example/logos/logo_gharelu_128.png",
            "https://cdn.example/logos/logo_photocolor_128.png",
            "https://cdn.example/logos/logo_beach_128.png",
            "https://cdn.example/logos/logo_total_128.png",
            "https://cdn.example/logos/logo_grey_128.png",
            "https://cdn.example/logos/logo__marge_128.png",
            "https://cdn.example/logos/logo_overlay_128.png",
            "https://cdn.example/logos/logo_Vintage_128.png",
            "https://cdn.example/logos/logo_anni_128.png",
            "https://cdn.example/logos/logo_blendar_128.png",
            "https://cdn.example/logos/logo_veditor_128.png",
            "https://cdn.example/logos/logo_vrotate_128.png",
            "https://cdn.example/logos/logo_holi_128.png",
            "https://cdn.example/logos/logo_diamond_128.png",
            "https://cdn.example/logos/logo_digital_128.png",
            "https://cdn.example/logos/logo_friendship_128.png",
            "https://cdn.example/logos/logo_funny_128.png",
            "https://cdn.example/logos/logo_thank_you.png",
            "https://cdn.example/logos/logo_videomute_128.png",

    };
    /**
     * Store listing URLs, in the same order as allappname1 and app_logoonline.
     */
    public static String[] appurl = {
            "https://play.google.com/store/apps/details?id=torleto.bimariupachar",
            "https://play.google.com/store/apps/details?id=torleto.ghareluupachar",
            "https://play.google.com/store/apps/details?id=torleto.photocoloreffect",
            "https://play.google.com/store/apps/details?id=torleto.beachphotoframes",
            "https://play.google.com/store/apps/details?id=torleto.totalvideoconverter",
            "https://play.google.com/store/apps/details?id=torleto.grayscalevideos",
            "https://play.google.com/store/apps/details?id=torleto.videomarge",
            "https://play.google.com/store/apps/details?id=torleto.videooverlayeffects",
            "https://play.google.com/store/apps/details?id=torleto.vintagevideoeffects",
            "https://play.google.com/store/apps/details?id=torleto.anniversaryphotoframe",
            "https://play.google.com/store/apps/details?id=torleto.photoblender",
            "https://play.google.com/store/apps/details?id=torleto.videoeditor",
            "https://play.google.com/store/apps/details?id=torleto.videorotate",
            "https://play.google.com/store/apps/details?id=torleto.holiphotoframe",
            "https://play.google.com/store/apps/details?id=torleto.diamondphotoframe",
            "https://play.google.com/store/apps/details?id=torleto.digitalindiaphotomake",
            "https://play.google.com/store/apps/details?id=torleto.friendshipphotocard",
            "https://play.google.com/store/apps/details?id=torleto.funnyfacechangr",
            "https://play.google.com/store/apps/details?id=torleto.thankyouphotocard",
            "https://play.google.com/store/apps/details?id=torleto.videomute",


    };
}
