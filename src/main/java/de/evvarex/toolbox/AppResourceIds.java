/*
 * Maps resource names to the integer ids of an Android app's drawables, layouts, views and
 * strings, plus the attribute-id arrays and indices used to read custom XML attributes. Each
 * nested holder is a static final class of constants, so callers read values statically, such as
 * AppResourceIds.DrawableIds.icon, and pass them to Android calls that take a resource id. Within
 * each holder, every value shares one high 16-bit prefix: 0x7f02 for drawables, 0x7f03 for
 * layouts, 0x7f09 for view ids, 0x7f06 for strings and 0x7f01 for styleable attributes. Nothing
 * here changes at runtime and no call order matters. A lookup finds the intended resource only
 * while each value equals the id that the app's resource build gives the same name.
 */
package de.evvarex.toolbox;

/**
 * Contains resource ids from <code>de.evvarex.toolbox</code>.
 */
public final class AppResourceIds {
	
	/**
	 * Drawable ids, all starting 0x7f02. After the first three fields, entries are listed by name
	 * and their low 16 bits rise by one per entry, from a_one_tv at 0x7f020000 to zvezda_telekanal
	 * at 0x7f02037e. The three leading fields fill the values that run skips. These are
	 * compile-time constants, so Java copies each value into the classes that read it. After a
	 * value changes, those callers must be recompiled, or they keep the old number.
	 */
	public static final class DrawableIds {
		/**
		 * Listed first but placed in the value sequence by its low 16 bits, 0x00f7, between
		 * doo_dee_channel (0x7f0200f6) and dragon_tv (0x7f0200f8). Only the value ties a field to
		 * its resource, so moving this line changes nothing.
		 */
		public static final int download48 = 0x7f0200f7;
		/**
		 * Fills the gap between iceage4 (0x7f020163) and icon_clear_all (0x7f020165). ViewIds.icon
		 * is a separate constant with the value 0x7f090012, so the holder class named in the
		 * reference decides which one a caller gets.
		 */
		public static final int icon = 0x7f020164;
		/**
		 * Fills the gap between voice_tv_th (0x7f020357) and wa_tv (0x7f020359), the last of the
		 * three out-of-order fields.
		 */
		public static final int volume32 = 0x7f020358;
		/**
		 * The lowest drawable value; its low 16 bits are zero, and each following name-ordered
		 * entry adds one.
		 */
		public static final int a_one_tv = 0x7f020000;
		public static final int ab_tv2_star_cinema = 0x7f020001;
		public static final int ab_tv3_sun_movies = 0x7f020002;
		public static final int ab_tv4_stream_cartoon = 0x7f020003;
		public static final int ab_tv6_mb_channel = 0x7f020004;
		public static final int abac_channel = 0x7f020005;
		public static final int abcfamily = 0x7f020006;
		public static final int actionmovie = 0x7f020007;
		/**
		 * active_channel (0x7f020008) and activechannel (0x7f020009) differ only by an underscore
		 * but are separate ids. A caller that mistypes one still compiles and gets the other
		 * image.
		 */
		public static final int active_channel = 0x7f020008;
		public static final int activechannel = 0x7f020009;
		public static final int acts_channel = 0x7f02000a;
		public static final int add = 0x7f02000b;
		public static final int aftv = 0x7f02000c;
		public static final int ai_biz_net_tong_hua_channel = 0x7f02000d;
		public static final int aijazeera = 0x7f02000e;
		public static final int aijazeeratv = 0x7f02000f;
		public static final int albanian_screen_rtv = 0x7f020010;
		public static final int alhijrah = 0x7f020011;
		public static final int aljazeer_ar = 0x7f020012;
		/**
		 * aljazeer_ar, aljazeera and aljazeerabalkan take consecutive values 0x12 to 0x14. Similar
		 * spellings resolve to different drawables, so a name must be copied exactly.
		 */
		public static final int aljazeera = 0x7f020013;
		public static final int aljazeerabalkan = 0x7f020014;
		public static final int alriyadiah = 0x7f020015;
		public static final int altarektv = 0x7f020016;
		public static final int alwatan_tv_plus = 0x7f020017;
		public static final int amazing_thailand = 0x7f020018;
		public static final int amc_logo = 0x7f020019;
		public static final int animalplanet = 0x7f02001a;
		public static final int animax = 0x7f02001b;
		public static final int antv = 0x7f02001c;
		public static final int aplus = 0x7f02001d;
		public static final int applechannel = 0x7f02001e;
		public static final int appletv = 0x7f02001f;
		public static final int arenasport1 = 0x7f020020;
		public static final int arirang = 0x7f020021;
		public static final int arirangtv = 0x7f020022;
		/**
		 * arrowdown (0x7f020023) sorts before arrowup (0x7f020024), so their values follow the
		 * spelling order, not the up/down meaning. ViewIds.arrow_up and ViewIds.arrow_down are
		 * unrelated view ids.
		 */
		public static final int arrowdown = 0x7f020023;
		public static final int arrowup = 0x7f020024;
		public static final int artehd = 0x7f020025;
		public static final int asean_tv = 0x7f020026;
		public static final int asia_n_hd = 0x7f020027;
		public static final int asia_update_tv = 0x7f020028;
		public static final int asiaworks = 0x7f020029;
		public static final int astro_15 = 0x7f02002a;
		public static final int astro_aec = 0x7f02002b;
		public static final int astro_arena = 0x7f02002c;
		public static final int astro_bom_tayangan_hebat1 = 0x7f02002d;
		public static final int astro_bom_thangathirai = 0x7f02002e;
		public static final int astro_box_office_movies = 0x7f02002f;
		public static final int astro_box_office_sport = 0x7f020030;
		public static final int astro_ceria = 0x7f020031;
		public static final int astro_hitz_tv = 0x7f020032;
		public static final int astro_hua_hee_dai = 0x7f020033;
		public static final int astro_news = 0x7f020034;
		public static final int astro_oasis = 0x7f020035;
		public static final int astro_on_demand = 0x7f020036;
		public static final int astro_prima = 0x7f020037;
		public static final int astro_ria = 0x7f020038;
		public static final int astro_shuang_xing = 0x7f020039;
		public static final int astro_stocklink = 0x7f02003a;
		public static final int astro_supersport = 0x7f02003b;
		public static final int astro_supersport2 = 0x7f02003c;
		public static final int astro_supersport3 = 0x7f02003d;
		public static final int astro_tviq = 0x7f02003e;
		public static final int astro_vaanavil = 0x7f02003f;
		public static final int astro_vellithirai = 0x7f020040;
		public static final int astro_wah_lai_toi = 0x7f020041;
		public static final int astro_warna = 0x7f020042;
		public static final int astro_xiao_tai_yang = 0x7f020043;
		public static final int astroceria = 0x7f020044;
		public static final int astv_metro_life_channel = 0x7f020045;
		public static final int astv_music_entertainment = 0x7f020046;
		public static final int astv_news1 = 0x7f020047;
		public static final int astv_super_entertain = 0x7f020048;
		public static final int astvnews = 0x7f020049;
		public static final int atlastv = 0x7f02004a;
		public static final int atvn = 0x7f02004b;
		public static final int axn = 0x7f02004c;
		public static final int axn_south_asia = 0x7f02004d;
		public static final int axnblack = 0x7f02004e;
		public static final int axnhd = 0x7f02004f;
		public static final int axnscifi = 0x7f020050;
		public static final int b4u = 0x7f020051;
		public static final int b4umusic = 0x7f020052;
		public static final int back_button = 0x7f020053;
		public static final int backgitem = 0x7f020054;
		public static final int bangchannel = 0x7f020055;
		public static final int bangkok_today = 0x7f020056;
		public static final int bavc = 0x7f020057;
		public static final int bbc1 = 0x7f020058;
		public static final int bbc2 = 0x7f020059;
		public static final int bbc4 = 0x7f02005a;
		public static final int bbc_entertainment_asia = 0x7f02005b;
		public static final int bbcarabic = 0x7f02005c;
		public static final int bbcnews = 0x7f02005d;
		public static final int bbcpersian = 0x7f02005e;
		public static final int bbcradio = 0x7f02005f;
		public static final int bbcthree = 0x7f020060;
		public static final int bbcworld = 0x7f020061;
		public static final int bbcworldservice = 0x7f020062;
		public static final int bcat1 = 0x7f020063;
		public static final int bcat2 = 0x7f020064;
		public static final int bcat3 = 0x7f020065;
		public static final int beautytv = 0x7f020066;
		public static final int bernama = 0x7f020067;
		public static final int bernama_tv = 0x7f020068;
		public static final int best104 = 0x7f020069;
		public static final int bestofmusic = 0x7f02006a;
		public static final int bfmfm = 0x7f02006b;
		/**
		 * Number suffixes in these names do not predict values. bg1, bg3, bg6, bg8 and bg9 take
		 * consecutive ids 0x7f02006c to 0x7f020070, so bg6 is 0x6e, not bg1 plus five. Any id must
		 * be read from its field, never computed from the name.
		 */
		public static final int bg1 = 0x7f02006c;
		public static final int bg3 = 0x7f02006d;
		public static final int bg6 = 0x7f02006e;
		public static final int bg8 = 0x7f02006f;
		public static final int bg9 = 0x7f020070;
		/**
		 * bg_bottom (0x71) and bg_top (0x72) come right after bg9 because an underscore sorts
		 * after a digit in this listing. That ordering is why the bg group runs in one block.
		 */
		public static final int bg_bottom = 0x7f020071;
		public static final int bg_top = 0x7f020072;
		public static final int bgoverlay = 0x7f020073;
		public static final int bgtv = 0x7f020074;
		public static final int bikiniteevee = 0x7f020075;
		public static final int blackflagtv = 0x7f020076;
		public static final int bloomberg = 0x7f020077;
		public static final int bloomberg_tv = 0x7f020078;
		public static final int bloomberg_tv_eu = 0x7f020079;
		public static final int bloombergasia = 0x7f02007a;
		public static final int bloomberglogo = 0x7f02007b;
		public static final int bloombergustv = 0x7f02007c;
		public static final int blue_sky_channel = 0x7f02007d;
		public static final int bntworld = 0x7f02007e;
		public static final int bollywood80 = 0x7f02007f;
		public static final int bollywoodmovies = 0x7f020080;
		public static final int boomerang_se_asia = 0x7f020081;
		public static final int bravo_tv = 0x7f020082;
		public static final int btv = 0x7f020083;
		public static final int btvn = 0x7f020084;
		public static final int busaba_cafe = 0x7f020085;
		public static final int camerano = 0x7f020086;
		public static final int camerapr = 0x7f020087;
		public static final int canal1hd = 0x7f020088;
		public static final int canal53 = 0x7f020089;
		public static final int canaldeposit = 0x7f02008a;
		public static final int canalfutbol = 0x7f02008b;
		public static final int canalliga = 0x7f02008c;
		public static final int canalplusaction = 0x7f02008d;
		public static final int canalplusdcinehd = 0x7f02008e;
		public static final int canalsport2 = 0x7f02008f;
		public static final int capitalfm = 0x7f020090;
		public static final int cartoon_club_channel = 0x7f020091;
		public static final int cartoonnetwork = 0x7f020092;
		public static final int cartv = 0x7f020093;
		public static final int castfm = 0x7f020094;
		public static final int catholictv = 0x7f020095;
		public static final int cbbc = 0x7f020096;
		public static final int cbc = 0x7f020097;
		public static final int cbeebies = 0x7f020098;
		public static final int cbnespanol = 0x7f020099;
		public static final int cbnnews = 0x7f02009a;
		public static final int cbnnewssp = 0x7f02009b;
		public static final int cbntv = 0x7f02009c;
		public static final int cbs = 0x7f02009d;
		public static final int cbsnews = 0x7f02009e;
		public static final int cctv = 0x7f02009f;
		/**
		 * The cctv entries follow string order, not numeric order. cctv1 is 0x7f0200a0 and cctv10
		 * to cctv13 take 0xa1 to 0xa4, so cctv2 lands at 0xa5 and cctv9 at 0xac. A loop adding an
		 * offset to cctv1 would pick the wrong images.
		 */
		public static final int cctv1 = 0x7f0200a0;
		public static final int cctv10 = 0x7f0200a1;
		public static final int cctv11 = 0x7f0200a2;
		public static final int cctv12 = 0x7f0200a3;
		public static final int cctv13 = 0x7f0200a4;
		public static final int cctv2 = 0x7f0200a5;
		public static final int cctv3 = 0x7f0200a6;
		public static final int cctv4 = 0x7f0200a7;
		public static final int cctv5 = 0x7f0200a8;
		public static final int cctv6 = 0x7f0200a9;
		public static final int cctv7 = 0x7f0200aa;
		public static final int cctv8 = 0x7f0200ab;
		public static final int cctv9 = 0x7f0200ac;
		public static final int celatv = 0x7f0200ad;
		public static final int ch8tcc_logo = 0x7f0200ae;
		public static final int channel4 = 0x7f0200af;
		public static final int channel5 = 0x7f0200b0;
		public static final int channel99 = 0x7f0200b1;
		public static final int channel_v_international = 0x7f0200b2;
		public static final int channel_v_th = 0x7f0200b3;
		public static final int channelone = 0x7f0200b4;
		public static final int channelv = 0x7f0200b5;
		public static final int chardiklatimetv = 0x7f0200b6;
		public static final int chef_tv = 0x7f0200b7;
		public static final int chelseatv = 0x7f0200b8;
		public static final int chic_channel = 0x7f0200b9;
		public static final int chingtv = 0x7f0200ba;
		public static final int chokdee_channel = 0x7f0200bb;
		public static final int christmas = 0x7f0200bc;
		public static final int christmas70 = 0x7f0200bd;
		/**
		 * christmas, christmas70, christmas_btn and christmaspress take consecutive values 0xbc to
		 * 0xbf. christmas_btn sorts before christmaspress because the underscore precedes a letter
		 * here.
		 */
		public static final int christmas_btn = 0x7f0200be;
		public static final int christmaspress = 0x7f0200bf;
		public static final int churchchannel = 0x7f0200c0;
		public static final int cinemaasia = 0x7f0200c1;
		public static final int cinemax = 0x7f0200c2;
		public static final int city10tv = 0x7f0200c3;
		public static final int classiccartoon = 0x7f0200c4;
		public static final int closeads_btn = 0x7f0200c5;
		public static final int cmd = 0x7f0200c6;
		public static final int cnbc = 0x7f0200c7;
		public static final int cnbc_india = 0x7f0200c8;
		public static final int cnbc_tv18 = 0x7f0200c9;
		public static final int cnet = 0x7f0200ca;
		public static final int cnn = 0x7f0200cb;
		public static final int cnn_international_asia_pacific = 0x7f0200cc;
		public static final int cnn_international_south_asia = 0x7f0200cd;
		public static final int cnnibntv = 0x7f0200ce;
		public static final int cnninternational = 0x7f0200cf;
		public static final int coffee_master = 0x7f0200d0;
		public static final int comedycentral = 0x7f0200d1;
		public static final int comedytime = 0x7f0200d2;
		public static final int conan = 0x7f0200d3;
		/**
		 * The name is kept exactly as spelled because callers refer to it by this identifier; only
		 * the value 0x7f0200d4 links it to the resource.
		 */
		public static final int costum_progress_bar = 0x7f0200d4;
		public static final int cqtv = 0x7f0200d5;
		public static final int crc_logo = 0x7f0200d6;
		public static final int creatandcraft = 0x7f0200d7;
		public static final int cspan1 = 0x7f0200d8;
		public static final int cspan2 = 0x7f0200d9;
		public static final int cspan3 = 0x7f0200da;
		public static final int cts = 0x7f0200db;
		public static final int ctv = 0x7f0200dc;
		public static final int d_asian_th = 0x7f0200dd;
		public static final int d_movie_th = 0x7f0200de;
		public static final int dancetv = 0x7f0200df;
		public static final int dara_channel = 0x7f0200e0;
		public static final int davetv = 0x7f0200e1;
		public static final int ddtv_th = 0x7f0200e2;
		/**
		 * One id among many channel-named drawables. Which drawable a caller falls back to when no
		 * specific image applies is decided outside this class, which only supplies the number.
		 */
		public static final int defaulttv = 0x7f0200e3;
		public static final int deluxemusic = 0x7f0200e4;
		public static final int demoplanet = 0x7f0200e5;
		public static final int dhamma_media_channel = 0x7f0200e6;
		public static final int discovery = 0x7f0200e7;
		public static final int discovery_home_health_se_asia = 0x7f0200e8;
		public static final int discovery_my = 0x7f0200e9;
		public static final int discoveryscience = 0x7f0200ea;
		public static final int discoveryturbo = 0x7f0200eb;
		public static final int disney_channel_asia = 0x7f0200ec;
		public static final int disneychannel = 0x7f0200ed;
		public static final int disneyjunior = 0x7f0200ee;
		public static final int disneyxd = 0x7f0200ef;
		public static final int distant_learning_tv_th = 0x7f0200f0;
		public static final int diva_universal_asia = 0x7f0200f1;
		public static final int divauniversal = 0x7f0200f2;
		/**
		 * One of the non-channel drawables mixed into the same alphabetical run. Its value
		 * 0x7f0200f3 is assigned by name order just like the channel entries around it.
		 */
		public static final int divider_vertical_holo_dark = 0x7f0200f3;
		public static final int dltv = 0x7f0200f4;
		public static final int dmc = 0x7f0200f5;
		public static final int doo_dee_channel = 0x7f0200f6;
		public static final int dragon_tv = 0x7f0200f8;
		public static final int dragonball = 0x7f0200f9;
		public static final int dragonballgt = 0x7f0200fa;
		public static final int dragonballz = 0x7f0200fb;
		public static final int dwtv = 0x7f0200fc;
		public static final int e24 = 0x7f0200fd;
		public static final int e4tv = 0x7f0200fe;
		public static final int education_tv_th = 0x7f0200ff;
		public static final int eduwtv = 0x7f020100;
		public static final int enlacejuvenil = 0x7f020101;
		public static final int entrepeneur_channel_th = 0x7f020102;
		public static final int esandiscovery = 0x7f020103;
		public static final int eskatv = 0x7f020104;
		public static final int espn = 0x7f020105;
		public static final int espn2 = 0x7f020106;
		public static final int espn920 = 0x7f020107;
		public static final int espnhd = 0x7f020108;
		public static final int espnnewyorkfm = 0x7f020109;
		public static final int espnplus = 0x7f02010a;
		public static final int etv = 0x7f02010b;
		public static final int euronews = 0x7f02010c;
		public static final int europa_plus_tv = 0x7f02010d;
		public static final int eurosport = 0x7f02010e;
		public static final int eurosport_asia_pacific = 0x7f02010f;
		public static final int eurosports2 = 0x7f020110;
		public static final int expressentertainment = 0x7f020111;
		public static final int expressnews = 0x7f020112;
		public static final int fahlaeb = 0x7f020113;
		public static final int faikhamtv = 0x7f020114;
		public static final int fan_tv_th = 0x7f020115;
		public static final int farm_channel = 0x7f020116;
		public static final int fashionone = 0x7f020117;
		public static final int fashiontv = 0x7f020118;
		public static final int fbnc = 0x7f020119;
		public static final int film4 = 0x7f02011a;
		public static final int filmsi = 0x7f02011b;
		public static final int fiveusa = 0x7f02011c;
		public static final int floridatv = 0x7f02011d;
		public static final int fluxusmusic = 0x7f02011e;
		public static final int flv = 0x7f02011f;
		public static final int flyfm = 0x7f020120;
		public static final int fmtv = 0x7f020121;
		public static final int foodchannel = 0x7f020122;
		public static final int fox = 0x7f020123;
		public static final int fox12kptv = 0x7f020124;
		public static final int fox13 = 0x7f020125;
		public static final int fox5sandego = 0x7f020126;
		public static final int fox_life_gr = 0x7f020127;
		public static final int foxmovies = 0x7f020128;
		public static final int foxnews = 0x7f020129;
		public static final int foxsports = 0x7f02012a;
		public static final int france24 = 0x7f02012b;
		public static final int france24french = 0x7f02012c;
		public static final int funny = 0x7f02012d;
		public static final int funny_tv = 0x7f02012e;
		public static final int funtv = 0x7f02012f;
		public static final int gamespot = 0x7f020130;
		public static final int gang_cartoon_channel = 0x7f020131;
		public static final int geobeats = 0x7f020132;
		public static final int gmbtv = 0x7f020133;
		public static final int gmembermv2 = 0x7f020134;
		public static final int golf_channel_asia = 0x7f020135;
		public static final int golf_channel_th = 0x7f020136;
		public static final int good = 0x7f020137;
		public static final int good_idea_tv = 0x7f020138;
		public static final int good_living_channel = 0x7f020139;
		public static final int good_news_th = 0x7f02013a;
		public static final int gotv = 0x7f02013b;
		public static final int gp = 0x7f02013c;
		public static final int grandprixchannel = 0x7f02013d;
		public static final int greatestlovesongs80 = 0x7f02013e;
		public static final int green_channel_th = 0x7f02013f;
		public static final int guangdong = 0x7f020140;
		public static final int hbo = 0x7f020141;
		public static final int hbo2 = 0x7f020142;
		public static final int hbo_asia = 0x7f020143;
		public static final int hbofamily = 0x7f020144;
		public static final int hbohd = 0x7f020145;
		public static final int hboplus = 0x7f020146;
		public static final int header3 = 0x7f020147;
		public static final int healingtv = 0x7f020148;
		public static final int health_plus_channel = 0x7f020149;
		public static final int hi_channel = 0x7f02014a;
		public static final int hijau = 0x7f02014b;
		public static final int hindisongs256 = 0x7f02014c;
		public static final int hindisongs80 = 0x7f02014d;
		public static final int hiphoptv = 0x7f02014e;
		public static final int history = 0x7f02014f;
		public static final int history_asia = 0x7f020150;
		public static final int hitmusic = 0x7f020151;
		public static final int hitstation = 0x7f020152;
		public static final int hks_tv = 0x7f020153;
		public static final int hln = 0x7f020154;
		public static final int hlntv = 0x7f020155;
		public static final int hmalltv = 0x7f020156;
		public static final int hollywoodchannel = 0x7f020157;
		public static final int home_channel_th = 0x7f020158;
		public static final int hotfm = 0x7f020159;
		public static final int hsn2 = 0x7f02015a;
		public static final int huda = 0x7f02015b;
		public static final int hum2tvlive = 0x7f02015c;
		public static final int i_channel_th = 0x7f02015d;
		/**
		 * ic_action_search, ic_launcher, ic_pulltorefresh_arrow, ic_search and ic_search_inverse
		 * take 0x15e to 0x162. ic_search and ic_search_inverse are distinct ids, so picking the
		 * wrong one still compiles.
		 */
		public static final int ic_action_search = 0x7f02015e;
		public static final int ic_launcher = 0x7f02015f;
		public static final int ic_pulltorefresh_arrow = 0x7f020160;
		public static final int ic_search = 0x7f020161;
		public static final int ic_search_inverse = 0x7f020162;
		public static final int iceage4 = 0x7f020163;
		/**
		 * icon_clear_all (0x165) comes right after the relocated icon field (0x164), since "icon"
		 * sorts before any longer name that starts with it. icon_clearl_all and icon_clearl_gray
		 * (0x167, 0x168) differ from icon_clear_all and icon_clear_gray only by one letter.
		 */
		public static final int icon_clear_all = 0x7f020165;
		public static final int icon_clear_gray = 0x7f020166;
		public static final int icon_clearl_all = 0x7f020167;
		public static final int icon_clearl_gray = 0x7f020168;
		public static final int icon_del_all = 0x7f020169;
		public static final int icon_del_gray = 0x7f02016a;
		public static final int ideatv8 = 0x7f02016b;
		public static final int in_bubble = 0x7f02016c;
		public static final int infinity_tv_ng = 0x7f02016d;
		public static final int inner_shadow = 0x7f02016e;
		public static final int inteltv = 0x7f02016f;
		public static final int intv = 0x7f020170;
		public static final int itv = 0x7f020171;
		public static final int itv1 = 0x7f020172;
		public static final int itv2 = 0x7f020173;
		public static final int itv3 = 0x7f020174;
		public static final int itv4 = 0x7f020175;
		public static final int itvhd = 0x7f020176;
		public static final int ja_ting_ja_tv = 0x7f020177;
		public static final int jackiechan = 0x7f020178;
		public static final int jazz91fm = 0x7f020179;
		public static final int jctv = 0x7f02017a;
		public static final int jewelrychannel = 0x7f02017b;
		public static final int jgolf = 0x7f02017c;
		public static final int ji_cartoon = 0x7f02017d;
		public static final int jia_jia_cartoon_channel = 0x7f02017e;
		public static final int jia_yu = 0x7f02017f;
		public static final int jtvhd = 0x7f020180;
		public static final int jupiterbroadcasting = 0x7f020181;
		public static final int k_channel_th = 0x7f020182;
		public static final int kalwfm = 0x7f020183;
		public static final int kanaldtr = 0x7f020184;
		public static final int kaset_channel = 0x7f020185;
		public static final int kasikorn_tv = 0x7f020186;
		public static final int kbaduk = 0x7f020187;
		public static final int kbs = 0x7f020188;
		public static final int kbvr_tv_logo = 0x7f020189;
		public static final int kctv = 0x7f02018a;
		public static final int kctv5 = 0x7f02018b;
		public static final int kedahfm = 0x7f02018c;
		public static final int keomfm = 0x7f02018d;
		public static final int ketv = 0x7f02018e;
		public static final int kfn = 0x7f02018f;
		public static final int kids1 = 0x7f020190;
		public static final int kingmeng = 0x7f020191;
		public static final int kisstv = 0x7f020192;
		public static final int klasik_fm = 0x7f020193;
		public static final int klfm = 0x7f020194;
		public static final int klpop = 0x7f020195;
		public static final int km_channel_th = 0x7f020196;
		public static final int knifegunshow = 0x7f020197;
		public static final int koreamusic = 0x7f020198;
		public static final int kpccfm = 0x7f020199;
		public static final int ktv_kr = 0x7f02019a;
		public static final int kuhffm = 0x7f02019b;
		public static final int kuowfm = 0x7f02019c;
		public static final int labuanfm = 0x7f02019d;
		public static final int lao_star_channel_us = 0x7f02019e;
		public static final int legacytv = 0x7f02019f;
		public static final int lifetv = 0x7f0201a0;
		public static final int light32 = 0x7f0201a1;
		public static final int linkctnetwork = 0x7f0201a2;
		public static final int litv = 0x7f0201a3;
		public static final int live_click_asia = 0x7f0201a4;
		public static final int live_dude_tv = 0x7f0201a5;
		public static final int live_earth = 0x7f0201a6;
		public static final int live_fame = 0x7f0201a7;
		public static final int live_football_plus = 0x7f0201a8;
		public static final int live_miti4 = 0x7f0201a9;
		public static final int live_pop_channel = 0x7f0201aa;
		public static final int live_preview = 0x7f0201ab;
		public static final int live_sports_plus = 0x7f0201ac;
		public static final int live_thai_chaiyo_channel = 0x7f0201ad;
		public static final int live_tv_th = 0x7f0201ae;
		public static final int livesport = 0x7f0201af;
		public static final int logo_aifm = 0x7f0201b0;
		public static final int logotvterengganu = 0x7f0201b1;
		public static final int love80 = 0x7f0201b2;
		public static final int lovesong80 = 0x7f0201b3;
		public static final int lovesongsw256 = 0x7f0201b4;
		public static final int lovesongswt = 0x7f0201b5;
		public static final int luangtatv = 0x7f0201b6;
		public static final int lunasport = 0x7f0201b7;
		public static final int m1station = 0x7f0201b8;
		public static final int m_channel_th = 0x7f0201b9;
		public static final int macaosports = 0x7f0201ba;
		public static final int mahadthai_channel = 0x7f0201bb;
		public static final int major_channel = 0x7f0201bc;
		public static final int major_channel2 = 0x7f0201bd;
		public static final int major_channel4 = 0x7f0201be;
		public static final int major_channel_mix = 0x7f0201bf;
		public static final int major_independent_cable = 0x7f0201c0;
		public static final int majung_tv = 0x7f0201c1;
		public static final int mango_tv_th = 0x7f0201c2;
		public static final int maradona = 0x7f0201c3;
		public static final int max_entertainment = 0x7f0201c4;
		public static final int maxhd = 0x7f0201c5;
		public static final int mbc = 0x7f0201c6;
		public static final int mbn = 0x7f0201c7;
		public static final int mcot1 = 0x7f0201c8;
		public static final int mcot2 = 0x7f0201c9;
		public static final int mcot_modernine_tv = 0x7f0201ca;
		public static final int media_channel_th = 0x7f0201cb;
		/**
		 * The mediacontroller_* drawables run from 0x1cc to 0x1d6. mediacontroller_seekbar here
		 * (0x7f0201d3) and ViewIds.mediacontroller_seekbar (0x7f090035) share a name but not a
		 * value. The first names an image and the second a view, so the holder class must match
		 * the API being called.
		 */
		public static final int mediacontroller_bg = 0x7f0201cc;
		public static final int mediacontroller_pause01 = 0x7f0201cd;
		public static final int mediacontroller_pause02 = 0x7f0201ce;
		public static final int mediacontroller_pause_button = 0x7f0201cf;
		public static final int mediacontroller_play01 = 0x7f0201d0;
		public static final int mediacontroller_play02 = 0x7f0201d1;
		public static final int mediacontroller_play_button = 0x7f0201d2;
		public static final int mediacontroller_seekbar = 0x7f0201d3;
		public static final int mediacontroller_seekbar01 = 0x7f0201d4;
		public static final int mediacontroller_seekbar02 = 0x7f0201d5;
		public static final int mediacontroller_seekbar_thumb = 0x7f0201d6;
		public static final int medicaltv = 0x7f0201d7;
		public static final int meteotv = 0x7f0201d8;
		public static final int metropoltv = 0x7f0201d9;
		public static final int metrotv = 0x7f0201da;
		public static final int mgm_channel_asia = 0x7f0201db;
		public static final int mgmtv = 0x7f0201dc;
		public static final int miamidj = 0x7f0201dd;
		public static final int miamimodels = 0x7f0201de;
		public static final int miamimusic = 0x7f0201df;
		public static final int miamitv = 0x7f0201e0;
		public static final int minnal_fm = 0x7f0201e1;
		public static final int miracle_channel_th = 0x7f0201e2;
		public static final int miraclechannel = 0x7f0201e3;
		public static final int miti4 = 0x7f0201e4;
		public static final int mob = 0x7f0201e5;
		public static final int money_channel = 0x7f0201e6;
		public static final int mongkol_channel = 0x7f0201e7;
		public static final int more4 = 0x7f0201e8;
		public static final int movie_hits_th = 0x7f0201e9;
		public static final int movie_mania = 0x7f0201ea;
		public static final int movieplus = 0x7f0201eb;
		public static final int mp4 = 0x7f0201ec;
		public static final int mrbeantv = 0x7f0201ed;
		public static final int msnbc = 0x7f0201ee;
		public static final int mtn = 0x7f0201ef;
		public static final int mtn_kr = 0x7f0201f0;
		public static final int mtv = 0x7f0201f1;
		public static final int mtv2 = 0x7f0201f2;
		public static final int mtv_se_asia = 0x7f0201f3;
		public static final int mtvbrasil = 0x7f0201f4;
		public static final int multi_max = 0x7f0201f5;
		public static final int music1980 = 0x7f0201f6;
		public static final int music1tv = 0x7f0201f7;
		public static final int music_lifestyle = 0x7f0201f8;
		public static final int music_pool = 0x7f0201f9;
		public static final int musicbox = 0x7f0201fa;
		public static final int musicnext = 0x7f0201fb;
		public static final int musicwallpaper = 0x7f0201fc;
		public static final int muslimtv = 0x7f0201fd;
		public static final int mutiarafm = 0x7f0201fe;
		public static final int muzikaktif = 0x7f0201ff;
		public static final int mv_my_tv = 0x7f020200;
		public static final int mv_tv5 = 0x7f020201;
		public static final int mvtvinews = 0x7f020202;
		public static final int mvtvnews = 0x7f020203;
		public static final int mvtvstar = 0x7f020204;
		public static final int mvtvvariety = 0x7f020205;
		public static final int my_sci = 0x7f020206;
		public static final int mystery_tv_ca = 0x7f020207;
		public static final int mytv = 0x7f020208;
		public static final int nasa = 0x7f020209;
		public static final int nasa_education = 0x7f02020a;
		public static final int nasional_fm = 0x7f02020b;
		public static final int nat_geo_adventure = 0x7f02020c;
		public static final int natgeo = 0x7f02020d;
		public static final int nation_channel = 0x7f02020e;
		public static final int nationalgeographic = 0x7f02020f;
		public static final int nbc = 0x7f020210;
		public static final int nbt_chantaburi = 0x7f020211;
		public static final int nbt_chiang_mai = 0x7f020212;
		public static final int nbt_kanchanaburi = 0x7f020213;
		public static final int nbt_phitsanulok = 0x7f020214;
		public static final int nbteveningnews = 0x7f020215;
		public static final int nbttv = 0x7f020216;
		public static final int nbtv1 = 0x7f020217;
		public static final int ndr1 = 0x7f020218;
		public static final int ndr_fernsehen_hamburg = 0x7f020219;
		public static final int neo_tv_th = 0x7f02021a;
		public static final int news7whdh = 0x7f02021b;
		public static final int news_channel_th = 0x7f02021c;
		public static final int nexmusic = 0x7f02021d;
		public static final int next_step_tv = 0x7f02021e;
		public static final int nflnetwork = 0x7f02021f;
		public static final int nhkworld = 0x7f020220;
		public static final int nice_channel = 0x7f020221;
		public static final int nickelodeon = 0x7f020222;
		public static final int nickelodeon_asia = 0x7f020223;
		public static final int nickjr = 0x7f020224;
		public static final int noisenetwork = 0x7f020225;
		/**
		 * A drawable entry like the rest, at 0x7f020226; it is a plain int and carries no link to
		 * any view or layout beyond its value.
		 */
		public static final int nosignalw = 0x7f020226;
		public static final int nowfootball = 0x7f020227;
		public static final int nowtv = 0x7f020228;
		public static final int ntv7 = 0x7f020229;
		public static final int ntvsport = 0x7f02022a;
		public static final int ocko = 0x7f02022b;
		public static final int oho_channel = 0x7f02022c;
		public static final int ok_tv_th = 0x7f02022d;
		public static final int oktotv = 0x7f02022e;
		public static final int on4tv = 0x7f02022f;
		public static final int onefm = 0x7f020230;
		public static final int onlinetv = 0x7f020231;
		public static final int opiniontv = 0x7f020232;
		public static final int optimizedadd = 0x7f020233;
		public static final int orangesport = 0x7f020234;
		public static final int orangetv = 0x7f020235;
		public static final int p5_tv = 0x7f020236;
		public static final int pacetv = 0x7f020237;
		public static final int panda_channel = 0x7f020238;
		public static final int panorama = 0x7f020239;
		public static final int panorama_action = 0x7f02023a;
		public static final int panyapiwat_tv1 = 0x7f02023b;
		public static final int panyapiwat_tv2 = 0x7f02023c;
		public static final int parliament_tv_th = 0x7f02023d;
		public static final int pele = 0x7f02023e;
		public static final int pentagon_channel = 0x7f02023f;
		public static final int pentagonchannel = 0x7f020240;
		public static final int people_channel_th = 0x7f020241;
		public static final int pgtv = 0x7f020242;
		public static final int picture_frame = 0x7f020243;
		public static final int pik = 0x7f020244;
		public static final int piktv = 0x7f020245;
		public static final int pipocaf = 0x7f020246;
		/**
		 * Placeholder drawable id 0x7f020247. It has no special status in this class, and whether
		 * a caller shows it while another image loads is decided elsewhere.
		 */
		public static final int placeholder = 0x7f020247;
		/**
		 * play (0x7f020248) has namesakes: StringIds.play is 0x7f060039, and drawables play32,
		 * play48 and play_channel_th follow at 0x249 to 0x24b. Passing this drawable id to a
		 * string lookup would not reach the string.
		 */
		public static final int play = 0x7f020248;
		public static final int play32 = 0x7f020249;
		public static final int play48 = 0x7f02024a;
		public static final int play_channel_th = 0x7f02024b;
		public static final int playtv = 0x7f02024c;
		public static final int police_channel_th = 0x7f02024d;
		public static final int poptv = 0x7f02024e;
		/**
		 * Shares its name with LayoutIds.popup (0x7f03001b). This one is a drawable id, so it
		 * suits image calls, while the layout constant suits inflation.
		 */
		public static final int popup = 0x7f02024f;
		public static final int powerturk = 0x7f020250;
		public static final int premier = 0x7f020251;
		public static final int premiumfilms = 0x7f020252;
		public static final int presstv = 0x7f020253;
		public static final int primetv = 0x7f020254;
		public static final int prowrestlingtv = 0x7f020255;
		public static final int psi_channel = 0x7f020256;
		public static final int pwctv = 0x7f020257;
		public static final int quartarete1 = 0x7f020258;
		/**
		 * The quickaction_* drawables take 0x259 to 0x260, with _normal and _pressed variants
		 * beside each base name. Each variant has its own id, so state-specific images are
		 * referenced separately.
		 */
		public static final int quickaction_background = 0x7f020259;
		public static final int quickaction_tile = 0x7f02025a;
		public static final int quickaction_url = 0x7f02025b;
		public static final int quickaction_url_normal = 0x7f02025c;
		public static final int quickaction_url_pressed = 0x7f02025d;
		public static final int quickaction_urlopen = 0x7f02025e;
		public static final int quickaction_urlopen_normal = 0x7f02025f;
		public static final int quickaction_urlopen_pressed = 0x7f020260;
		public static final int qvcuk = 0x7f020261;
		public static final int qvcus = 0x7f020262;
		public static final int radio24 = 0x7f020263;
		public static final int raipremiumtv = 0x7f020264;
		public static final int rak_thai_tv = 0x7f020265;
		public static final int re_music = 0x7f020266;
		public static final int real_metro = 0x7f020267;
		public static final int redbull = 0x7f020268;
		public static final int redfm = 0x7f020269;
		public static final int refresh60 = 0x7f02026a;
		public static final int refreshactive = 0x7f02026b;
		public static final int relaxtv = 0x7f02026c;
		public static final int remusic = 0x7f02026d;
		public static final int renaulttv = 0x7f02026e;
		public static final int repretel_11 = 0x7f02026f;
		public static final int rhtv = 0x7f020270;
		public static final int rocktv = 0x7f020271;
		/**
		 * rolatoion, rolatoionlock, rolatoionlockpr and rolatoionpr take 0x272 to 0x275.
		 * tv_rolation and tv_rolationlock further down (0x337, 0x338) are separate ids with a
		 * different spelling, so they are not aliases.
		 */
		public static final int rolatoion = 0x7f020272;
		public static final int rolatoionlock = 0x7f020273;
		public static final int rolatoionlockpr = 0x7f020274;
		public static final int rolatoionpr = 0x7f020275;
		public static final int rrtv = 0x7f020276;
		public static final int rt = 0x7f020277;
		public static final int rt2 = 0x7f020278;
		public static final int rt3 = 0x7f020279;
		public static final int rt_english = 0x7f02027a;
		public static final int rtc = 0x7f02027b;
		public static final int rtm1_malaysia = 0x7f02027c;
		public static final int rtmfm = 0x7f02027d;
		public static final int rtmsarawakfm = 0x7f02027e;
		public static final int rtpa = 0x7f02027f;
		public static final int ru_tv1 = 0x7f020280;
		public static final int ru_tv2 = 0x7f020281;
		public static final int rusiyaalyaum = 0x7f020282;
		public static final int sab = 0x7f020283;
		public static final int sabaidee_tv = 0x7f020284;
		public static final int saha_channel = 0x7f020285;
		public static final int sahaafilms = 0x7f020286;
		public static final int samrujlok = 0x7f020287;
		public static final int sbs = 0x7f020288;
		public static final int sbttv = 0x7f020289;
		public static final int schweizer_sport_fernsehen = 0x7f02028a;
		/**
		 * The search-related drawables from sd_bar_bg through searchbar span 0x28b to 0x29d.
		 * search, search32 and search48 are three distinct ids, not one image at three sizes
		 * chosen automatically.
		 */
		public static final int sd_bar_bg = 0x7f02028b;
		public static final int search = 0x7f02028c;
		public static final int search32 = 0x7f02028d;
		public static final int search48 = 0x7f02028e;
		public static final int search_bar_bg = 0x7f02028f;
		public static final int search_bar_edit_bg = 0x7f020290;
		public static final int search_bar_edit_normal = 0x7f020291;
		public static final int search_bar_edit_pressed = 0x7f020292;
		public static final int search_bar_icon_normal = 0x7f020293;
		public static final int search_bg = 0x7f020294;
		public static final int search_btn = 0x7f020295;
		public static final int search_button = 0x7f020296;
		public static final int search_clear = 0x7f020297;
		public static final int search_clear_normal = 0x7f020298;
		public static final int search_clear_pressed = 0x7f020299;
		public static final int search_edit = 0x7f02029a;
		public static final int search_icon = 0x7f02029b;
		public static final int search_icon_pre = 0x7f02029c;
		public static final int searchbar = 0x7f02029d;
		public static final int secretrecipe = 0x7f02029e;
		public static final int select = 0x7f02029f;
		public static final int set = 0x7f0202a0;
		public static final int shanghaisport = 0x7f0202a1;
		public static final int shining_star = 0x7f0202a2;
		public static final int shopnbc = 0x7f0202a3;
		public static final int shopping_network = 0x7f0202a4;
		public static final int shoppingchannel = 0x7f0202a5;
		public static final int siam_thai13 = 0x7f0202a6;
		public static final int siam_thai_tv = 0x7f0202a7;
		public static final int siamsporttgn = 0x7f0202a8;
		public static final int sic_noticias = 0x7f0202a9;
		public static final int sitel = 0x7f0202aa;
		public static final int skynews = 0x7f0202ab;
		public static final int skypoker = 0x7f0202ac;
		public static final int skysports2 = 0x7f0202ad;
		public static final int skytg24 = 0x7f0202ae;
		public static final int smileofachild = 0x7f0202af;
		public static final int smm_tv_th = 0x7f0202b0;
		public static final int somethingmovies = 0x7f0202b1;
		public static final int spacetv = 0x7f0202b2;
		public static final int sport1 = 0x7f0202b3;
		public static final int sport1_ru = 0x7f0202b4;
		public static final int sport2_ru = 0x7f0202b5;
		public static final int sportitalia = 0x7f0202b6;
		public static final int sportsplus = 0x7f0202b7;
		public static final int spring_news_tv = 0x7f0202b8;
		public static final int sr_tv = 0x7f0202b9;
		public static final int star_channel_th = 0x7f0202ba;
		public static final int starjalsha = 0x7f0202bb;
		public static final int starmovies = 0x7f0202bc;
		public static final int starmovieshd = 0x7f0202bd;
		public static final int starsoccer = 0x7f0202be;
		public static final int starsports = 0x7f0202bf;
		public static final int starvijay = 0x7f0202c0;
		public static final int starworld = 0x7f0202c1;
		public static final int stouchannel = 0x7f0202c2;
		public static final int stv = 0x7f0202c3;
		public static final int style360 = 0x7f0202c4;
		public static final int styletv = 0x7f0202c5;
		public static final int sudarshan_tv = 0x7f0202c6;
		public static final int suntv = 0x7f0202c7;
		public static final int sup1000u = 0x7f0202c8;
		public static final int super_cheng = 0x7f0202c9;
		public static final int supertv = 0x7f0202ca;
		public static final int suprememaster = 0x7f0202cb;
		public static final int suriafm = 0x7f0202cc;
		public static final int suwannabhumi_tv = 0x7f0202cd;
		public static final int t_channel = 0x7f0202ce;
		public static final int t_news = 0x7f0202cf;
		public static final int t_sports = 0x7f0202d0;
		public static final int take1 = 0x7f0202d1;
		public static final int taokae = 0x7f0202d2;
		public static final int tbnnejat = 0x7f0202d3;
		public static final int tbnru = 0x7f0202d4;
		public static final int tbntv = 0x7f0202d5;
		public static final int tbnusa = 0x7f0202d6;
		public static final int tcc_thailand_community_channel = 0x7f0202d7;
		public static final int tcitv = 0x7f0202d8;
		public static final int tcttv = 0x7f0202d9;
		public static final int telegracia = 0x7f0202da;
		public static final int telemiami = 0x7f0202db;
		public static final int telerestauracion = 0x7f0202dc;
		public static final int tensports = 0x7f0202dd;
		public static final int terengganufm = 0x7f0202de;
		public static final int tgn = 0x7f0202df;
		public static final int thai_central_chinese_tv = 0x7f0202e0;
		public static final int thai_pbs = 0x7f0202e1;
		public static final int thaiaseannews = 0x7f0202e2;
		public static final int thaichaiyo = 0x7f0202e3;
		public static final int thailandnationchannel = 0x7f0202e4;
		public static final int thaimusic = 0x7f0202e5;
		public static final int thaitv3 = 0x7f0202e6;
		public static final int thaitv7 = 0x7f0202e7;
		public static final int thatsboating = 0x7f0202e8;
		public static final int the_movie_channel = 0x7f0202e9;
		public static final int thecooltv = 0x7f0202ea;
		public static final int themoviechannel = 0x7f0202eb;
		public static final int theway = 0x7f0202ec;
		public static final int tlc = 0x7f0202ed;
		public static final int tmc = 0x7f0202ee;
		public static final int tnn_24 = 0x7f0202ef;
		public static final int toctv = 0x7f0202f0;
		public static final int todayhotclip = 0x7f0202f1;
		public static final int todaytv = 0x7f0202f2;
		public static final int tomatotv = 0x7f0202f3;
		public static final int tomjerry = 0x7f0202f4;
		public static final int tomjerryw256 = 0x7f0202f5;
		public static final int tomjerryw80 = 0x7f0202f6;
		public static final int tooncast = 0x7f0202f7;
		public static final int toonstv = 0x7f0202f8;
		public static final int topline = 0x7f0202f9;
		public static final int topstarchannel = 0x7f0202fa;
		public static final int totaltv = 0x7f0202fb;
		public static final int touchfilmsmy = 0x7f0202fc;
		public static final int traveltv = 0x7f0202fd;
		public static final int traxx_fm = 0x7f0202fe;
		public static final int trend_e_kr = 0x7f0202ff;
		public static final int trentv = 0x7f020300;
		public static final int trt3spor = 0x7f020301;
		public static final int trtanadolu = 0x7f020302;
		public static final int trtavaz = 0x7f020303;
		public static final int trtcocuk = 0x7f020304;
		public static final int trthaber = 0x7f020305;
		public static final int trtmuzik = 0x7f020306;
		public static final int trtokul = 0x7f020307;
		public static final int true_asian_series = 0x7f020308;
		public static final int true_explore1 = 0x7f020309;
		public static final int true_explore2 = 0x7f02030a;
		public static final int true_explore3 = 0x7f02030b;
		public static final int true_film_asia = 0x7f02030c;
		public static final int true_hay_ha = 0x7f02030d;
		public static final int true_inside = 0x7f02030e;
		public static final int true_movie_hits = 0x7f02030f;
		public static final int true_music = 0x7f020310;
		public static final int true_series = 0x7f020311;
		public static final int true_spark = 0x7f020312;
		public static final int true_sport1 = 0x7f020313;
		public static final int true_sport2 = 0x7f020314;
		public static final int true_sport3 = 0x7f020315;
		public static final int true_sport4 = 0x7f020316;
		public static final int true_sport5 = 0x7f020317;
		public static final int true_sport_club_channel_a = 0x7f020318;
		public static final int true_sport_club_channel_c = 0x7f020319;
		public static final int true_sport_club_channel_l = 0x7f02031a;
		public static final int true_sport_club_channel_m = 0x7f02031b;
		public static final int true_sport_extra1 = 0x7f02031c;
		public static final int true_thai_film = 0x7f02031d;
		public static final int true_visions_preview = 0x7f02031e;
		public static final int true_xzyte = 0x7f02031f;
		public static final int trueselect = 0x7f020320;
		public static final int truesport = 0x7f020321;
		public static final int truesporthd = 0x7f020322;
		/**
		 * tv1, tv2 and tv3 are consecutive, but tv3_my and tv3th then take 0x326 and 0x327 before
		 * tv5 at 0x328. No tv4 or tv7 entry exists, so gaps in the name numbers do not leave gaps
		 * in the values.
		 */
		public static final int tv1 = 0x7f020323;
		public static final int tv2 = 0x7f020324;
		public static final int tv3 = 0x7f020325;
		public static final int tv3_my = 0x7f020326;
		public static final int tv3th = 0x7f020327;
		public static final int tv5 = 0x7f020328;
		public static final int tv5logo = 0x7f020329;
		public static final int tv5th = 0x7f02032a;
		public static final int tv6 = 0x7f02032b;
		public static final int tv8 = 0x7f02032c;
		public static final int tv9 = 0x7f02032d;
		public static final int tv9_my = 0x7f02032e;
		/**
		 * The tv_* control drawables (tv_capture, tv_pause, tv_play, tv_replay, tv_rolation,
		 * tv_rolationlock) sit among channel-named entries such as tv_muslim_th and tv_my8. They
		 * are ordered purely by name.
		 */
		public static final int tv_capture = 0x7f02032f;
		public static final int tv_muslim_th = 0x7f020330;
		public static final int tv_my8 = 0x7f020331;
		public static final int tv_pause = 0x7f020332;
		public static final int tv_pendidikan = 0x7f020333;
		public static final int tv_play = 0x7f020334;
		public static final int tv_pool_channel = 0x7f020335;
		public static final int tv_replay = 0x7f020336;
		public static final int tv_rolation = 0x7f020337;
		public static final int tv_rolationlock = 0x7f020338;
		public static final int tvalmansa = 0x7f020339;
		public static final int tvi = 0x7f02033a;
		public static final int tvpro = 0x7f02033b;
		public static final int tvproi = 0x7f02033c;
		public static final int tvselangor = 0x7f02033d;
		public static final int tvwtv = 0x7f02033e;
		public static final int twit = 0x7f02033f;
		public static final int twittv = 0x7f020340;
		public static final int uatv = 0x7f020341;
		public static final int ucbtv = 0x7f020342;
		public static final int uctvlogo = 0x7f020343;
		public static final int universal_channel_asia = 0x7f020344;
		public static final int usatvi = 0x7f020345;
		public static final int utv_1 = 0x7f020346;
		public static final int variety_channel = 0x7f020347;
		public static final int viasatsport = 0x7f020348;
		public static final int viasatsportbaltic = 0x7f020349;
		/**
		 * video_brightness_bg, video_num_bg, video_num_front and video_volumn_bg take 0x34a to
		 * 0x34d. The spelling video_volumn_bg must be used as it stands.
		 */
		public static final int video_brightness_bg = 0x7f02034a;
		public static final int video_num_bg = 0x7f02034b;
		public static final int video_num_front = 0x7f02034c;
		public static final int video_volumn_bg = 0x7f02034d;
		public static final int videofile = 0x7f02034e;
		public static final int vietlich256 = 0x7f02034f;
		public static final int vietlich80 = 0x7f020350;
		public static final int virgin1 = 0x7f020351;
		public static final int visiontv = 0x7f020352;
		public static final int vizionplus = 0x7f020353;
		public static final int voase = 0x7f020354;
		public static final int vodtv = 0x7f020355;
		public static final int voice_of_malaysia2 = 0x7f020356;
		public static final int voice_tv_th = 0x7f020357;
		public static final int wa_tv = 0x7f020359;
		public static final int wamu88 = 0x7f02035a;
		public static final int wbtv_th = 0x7f02035b;
		public static final int wccatv = 0x7f02035c;
		public static final int wcpnfm = 0x7f02035d;
		public static final int wdetfm = 0x7f02035e;
		public static final int weddingtv = 0x7f02035f;
		public static final int wetafm = 0x7f020360;
		public static final int wftv = 0x7f020361;
		public static final int wfuvfm = 0x7f020362;
		public static final int wildlife = 0x7f020363;
		public static final int wlrn = 0x7f020364;
		public static final int wnycam = 0x7f020365;
		public static final int womatv = 0x7f020366;
		public static final int world_beauty_channel = 0x7f020367;
		public static final int worldtravelchannel = 0x7f020368;
		public static final int wowtv = 0x7f020369;
		public static final int wrestlingtv = 0x7f02036a;
		public static final int wsbtvalanta = 0x7f02036b;
		public static final int wsmvtv = 0x7f02036c;
		public static final int wtv8 = 0x7f02036d;
		public static final int wufsfm = 0x7f02036e;
		public static final int wuncfm = 0x7f02036f;
		public static final int wwno = 0x7f020370;
		public static final int wxpnfm = 0x7f020371;
		public static final int yaak_tv = 0x7f020372;
		public static final int you2_play = 0x7f020373;
		public static final int you_channel = 0x7f020374;
		public static final int youtube = 0x7f020375;
		public static final int youtube32 = 0x7f020376;
		public static final int youtube48 = 0x7f020377;
		public static final int zaa_network = 0x7f020378;
		public static final int zee_malaysia = 0x7f020379;
		/**
		 * The four zingmp3_* ids pair pause and play with _n and _o suffixes, 0x37a to 0x37d. Each
		 * suffix is its own drawable and nothing in this class switches between them.
		 */
		public static final int zingmp3_pause_n = 0x7f02037a;
		public static final int zingmp3_pause_o = 0x7f02037b;
		public static final int zingmp3_play_n = 0x7f02037c;
		public static final int zingmp3_play_o = 0x7f02037d;
		/**
		 * Highest drawable value here, 0x7f02037e, whose low 16 bits are 894. With a_one_tv at
		 * zero, that gives 895 positions, matching the 895 fields in DrawableIds.
		 */
		public static final int zvezda_telekanal = 0x7f02037e;
	}
	
	/**
	 * Layout ids, all starting 0x7f03. They are listed by name with values rising one per entry,
	 * from action_item_horizontal at 0x7f030000 to webapp at 0x7f030025, which is 38 layouts. A
	 * layout id here names a whole layout resource, unlike a ViewIds value, which names one view
	 * within a layout.
	 */
	public static final class LayoutIds {
		public static final int action_item_horizontal = 0x7f030000;
		public static final int action_item_vertical = 0x7f030001;
		public static final int activity_main = 0x7f030002;
		public static final int activity_share = 0x7f030003;
		public static final int cartoons = 0x7f030004;
		public static final int chanelviewed_layout = 0x7f030005;
		public static final int child = 0x7f030006;
		public static final int christmasplay = 0x7f030007;
		public static final int christmast_layout = 0x7f030008;
		public static final int dialog_legal_agreement = 0x7f030009;
		public static final int group = 0x7f03000a;
		public static final int horiz_separator = 0x7f03000b;
		public static final int item_chanel_list = 0x7f03000c;
		public static final int item_list_grid_pinplace = 0x7f03000d;
		public static final int list_item = 0x7f03000e;
		public static final int list_item_chanel = 0x7f03000f;
		public static final int list_item_icon_text_text = 0x7f030010;
		public static final int list_item_song_icon_text_text = 0x7f030011;
		public static final int list_item_song_text_icon_text = 0x7f030012;
		public static final int list_item_swipe = 0x7f030013;
		public static final int list_item_text_icon_text = 0x7f030014;
		/**
		 * Same name as ViewIds.load_more_footer (0x7f09002e). This constant identifies the layout
		 * resource, and the ViewIds one identifies a view id, so they are not interchangeable.
		 */
		public static final int load_more_footer = 0x7f030015;
		/**
		 * main, mainfilms and mainmusic take 0x16 to 0x18. Each is a separate layout, so a screen
		 * chooses among them by constant, not by a common prefix.
		 */
		public static final int main = 0x7f030016;
		public static final int mainfilms = 0x7f030017;
		public static final int mainmusic = 0x7f030018;
		/**
		 * Layout id 0x7f030019. It shares a prefix with the drawables mediacontroller_bg through
		 * mediacontroller_seekbar_thumb and the ViewIds entries mediacontroller_play_pause through
		 * mediacontroller_file_name, but those are different resource types with their own values.
		 */
		public static final int mediacontroller = 0x7f030019;
		public static final int populartabs = 0x7f03001a;
		/**
		 * The popup, popup_horizontal, popup_search and popup_vertical layouts take 0x1b to 0x1e.
		 * DrawableIds.popup has the same bare name but is a drawable.
		 */
		public static final int popup = 0x7f03001b;
		public static final int popup_horizontal = 0x7f03001c;
		public static final int popup_search = 0x7f03001d;
		public static final int popup_vertical = 0x7f03001e;
		/**
		 * Layout counterpart of ViewIds.pull_to_refresh_header (0x7f090044). Inflating needs this
		 * value and finding the view needs the ViewIds value.
		 */
		public static final int pull_to_refresh_header = 0x7f03001f;
		public static final int search_bar = 0x7f030020;
		public static final int slim_dropdown_list_item = 0x7f030021;
		public static final int videosongview = 0x7f030022;
		public static final int videoview = 0x7f030023;
		public static final int viewitem = 0x7f030024;
		public static final int webapp = 0x7f030025;
	}
	
	/**
	 * View ids, all starting 0x7f09. The fields follow neither name nor value order: the values
	 * run from 0x7f090000 (rightToLeft) to 0x7f090061 (progress) over 98 fields, matching 98
	 * positions. Finding the name for a given value therefore means scanning the whole list.
	 */
	public static final class ViewIds {
		public static final int gallerycatview = 0x7f090053;
		public static final int horizontal_list = 0x7f090031;
		public static final int horizontal_listchanel = 0x7f09005b;
		public static final int horizontalgallery = 0x7f090054;
		public static final int horizontalgallerychanel = 0x7f09005a;
		public static final int gallerychanel = 0x7f090058;
		public static final int iconplay = 0x7f090055;
		public static final int iconreplay = 0x7f090056;
		public static final int iconrolation = 0x7f090057;
		/**
		 * Plain view id 0x7f09005f. Like every entry here, it only tags a view, and what sort of
		 * view carries it is set wherever the id is used.
		 */
		public static final int image = 0x7f09005f;
		public static final int drawersearch = 0x7f09005c;
		/**
		 * light_Seekbar and volume_Seekbar keep their mixed case. Java names are case-sensitive,
		 * so a lowercase reference would not compile.
		 */
		public static final int light_Seekbar = 0x7f09005d;
		public static final int volume_Seekbar = 0x7f09005e;
		public static final int clickbutton = 0x7f090060;
		public static final int btn_search = 0x7f090059;
		public static final int listsong = 0x7f090007;
		public static final int listvideo = 0x7f09003c;
		/**
		 * admodch, admod and admodv are three distinct ids (0x3e, 0x09, 0x1a) with similar names,
		 * so each use must pick the exact one.
		 */
		public static final int admodch = 0x7f09003e;
		public static final int back_btn = 0x7f09003d;
		public static final int scroller = 0x7f09003f;
		/**
		 * arrow_up (0x41) and arrow_down (0x42) are view ids. The drawables DrawableIds.arrowup
		 * and DrawableIds.arrowdown have no underscore and different values.
		 */
		public static final int arrow_up = 0x7f090041;
		public static final int arrow_down = 0x7f090042;
		public static final int listschanel = 0x7f090011;
		public static final int handle = 0x7f09000b;
		public static final int drawer = 0x7f09000a;
		public static final int textView1 = 0x7f09000d;
		public static final int content = 0x7f09000c;
		public static final int admod = 0x7f090009;
		public static final int admodv = 0x7f09001a;
		public static final int bannerView1 = 0x7f090008;
		public static final int iv_icon = 0x7f090004;
		public static final int tv_title = 0x7f090005;
		public static final int list = 0x7f09000e;
		public static final int gridview = 0x7f090010;
		public static final int searchPlace = 0x7f09000f;
		public static final int childTo = 0x7f090013;
		public static final int text = 0x7f090014;
		public static final int groupTo = 0x7f090027;
		/**
		 * View id 0x7f090012. DrawableIds.icon is 0x7f020164, so the same short name yields
		 * different numbers depending on the holder class.
		 */
		public static final int icon = 0x7f090012;
		public static final int imageitem_pin = 0x7f090029;
		public static final int layout_image_pin = 0x7f090028;
		public static final int text_name_pin = 0x7f09002a;
		public static final int MainView = 0x7f090006;
		/**
		 * The four direction-named ids are declared in the 0x7f09 view-id range with values 0x02,
		 * 0x00, 0x03 and 0x01 in listing order. The order of these lines does not reflect their
		 * numbers.
		 */
		public static final int leftToRight = 0x7f090002;
		public static final int rightToLeft = 0x7f090000;
		public static final int topToBottom = 0x7f090003;
		public static final int bottomToTop = 0x7f090001;
		public static final int loadingTxt = 0x7f090025;
		public static final int readFullTerms = 0x7f090024;
		public static final int termsTitle = 0x7f090021;
		public static final int appTitle = 0x7f09001f;
		public static final int appIcon = 0x7f090020;
		public static final int detailLayout = 0x7f09001e;
		public static final int buttonLayout = 0x7f09001b;
		public static final int accept = 0x7f09001c;
		public static final int pwdYutubeTxt = 0x7f090022;
		public static final int decline = 0x7f09001d;
		public static final int dialogContent = 0x7f090023;
		/**
		 * webView (0x7f090026) and webview (0x7f09004f) differ only in letter case but are
		 * separate constants. A reference with the wrong case names the other view, or fails to
		 * compile if no match exists.
		 */
		public static final int webView = 0x7f090026;
		public static final int load_more_progressBar = 0x7f090030;
		public static final int webview = 0x7f09004f;
		public static final int mainvideo = 0x7f09004c;
		public static final int mainvideoview = 0x7f09004d;
		public static final int mainwebview = 0x7f09004e;
		public static final int operation_overlay = 0x7f090050;
		public static final int operation_nosignal = 0x7f090051;
		public static final int nosignal_bg = 0x7f090052;
		public static final int operation_bg = 0x7f090017;
		public static final int surface_view = 0x7f090015;
		public static final int operation_volume_brightness = 0x7f090016;
		public static final int operation_full = 0x7f090018;
		public static final int operation_percent = 0x7f090019;
		public static final int pull_to_refresh_image = 0x7f090046;
		public static final int pull_to_refresh_progress = 0x7f090045;
		/**
		 * textview (0x2d) and textView1 (0x0d) are separate ids despite similar names.
		 */
		public static final int textview = 0x7f09002d;
		/**
		 * Shares its name with LayoutIds.load_more_footer (0x7f030015). This value identifies a
		 * view, so it suits view lookups, not layout inflation.
		 */
		public static final int load_more_footer = 0x7f09002e;
		public static final int top_line = 0x7f09002f;
		/**
		 * View-id counterpart of LayoutIds.pull_to_refresh_header. The pull_to_refresh_image,
		 * _progress, _text and _updated_at ids around it (0x45 to 0x48) are each separate views.
		 */
		public static final int pull_to_refresh_header = 0x7f090044;
		public static final int pull_to_refresh_text = 0x7f090047;
		public static final int pull_to_refresh_updated_at = 0x7f090048;
		public static final int tracks = 0x7f090040;
		public static final int textcount = 0x7f09002b;
		public static final int texttime = 0x7f09002c;
		public static final int title = 0x7f09003b;
		public static final int Widget1 = 0x7f09003a;
		public static final int tab1 = 0x7f090037;
		public static final int tab2 = 0x7f090038;
		public static final int tab3 = 0x7f090039;
		/**
		 * Highest view id here, 0x7f090061. RoundProgress_progress in StyleableIds is the index 0,
		 * not a resource id, even though the names overlap.
		 */
		public static final int progress = 0x7f090061;
		/**
		 * The same name in StringIds is 0x7f060006, a string, not a view. The
		 * mediacontroller_time_current, _time_total, _seekbar and _file_name ids that follow run
		 * 0x33 to 0x36.
		 */
		public static final int mediacontroller_play_pause = 0x7f090032;
		public static final int mediacontroller_time_current = 0x7f090033;
		public static final int mediacontroller_time_total = 0x7f090034;
		public static final int mediacontroller_seekbar = 0x7f090035;
		public static final int mediacontroller_file_name = 0x7f090036;
		public static final int search_bar_et = 0x7f090049;
		public static final int search_clear_bt = 0x7f09004a;
		public static final int btn_hideads = 0x7f09004b;
		public static final int btn_close = 0x7f090043;
	}

	/**
	 * String ids, all starting 0x7f06. The 74 fields cover values from 0x7f060000 (vitamio_name)
	 * to 0x7f060049 (downloader), matching 74 positions, but the listing follows no single order.
	 * For example, notfound (0x2c) comes before sorryw (0x2b).
	 */
	public static final class StringIds {
		public static final int hello = 0x7f060007;
		/**
		 * Lowest string value, 0x7f060000. vitamio_init_decoders takes the next value, 0x01, even
		 * though it is listed several lines further down.
		 */
		public static final int vitamio_name = 0x7f060000;
		/**
		 * The vitamio_videoview_error_* strings (0x02 to 0x05) and the VideoView_error_* strings
		 * (0x40 to 0x43) carry parallel names but are separate resources. A caller must choose one
		 * family on purpose, since their texts may differ.
		 */
		public static final int vitamio_videoview_error_title = 0x7f060002;
		public static final int vitamio_videoview_error_text_invalid_progressive_playback = 0x7f060003;
		public static final int vitamio_videoview_error_text_unknown = 0x7f060004;
		public static final int vitamio_videoview_error_button = 0x7f060005;
		public static final int VideoView_error_button = 0x7f060043;
		public static final int vitamio_init_decoders = 0x7f060001;
		public static final int VideoView_error_title = 0x7f060040;
		public static final int VideoView_error_text_invalid_progressive_playback = 0x7f060041;
		public static final int VideoView_error_text_unknown = 0x7f060042;
		/**
		 * init_decoders (0x44) is separate from vitamio_init_decoders (0x01). Using one in place
		 * of the other still compiles but loads the other string.
		 */
		public static final int init_decoders = 0x7f060044;
		public static final int settempfmt = 0x7f060016;
		public static final int title_activity_share = 0x7f060045;
		public static final int clickdouble = 0x7f060012;
		public static final int Interval = 0x7f060017;
		public static final int VideoTitle = 0x7f060046;
		public static final int btncxl = 0x7f060014;
		public static final int btnok = 0x7f060013;
		public static final int mediacontroller_play_pause = 0x7f060006;
		public static final int setcity = 0x7f060018;
		public static final int setInterval = 0x7f060019;
		public static final int time_default = 0x7f06001a;
		/**
		 * Config (0x47) and title_activity_config (0x48) are neighbours in value but separate
		 * strings.
		 */
		public static final int Config = 0x7f060047;
		public static final int title_activity_config = 0x7f060048;
		public static final int city = 0x7f06001b;
		public static final int high_temp = 0x7f06001d;
		public static final int low_temp = 0x7f06001e;
		public static final int myweather = 0x7f06001f;
		public static final int setting = 0x7f060021;
		public static final int location = 0x7f060020;
		public static final int loading = 0x7f060023;
		public static final int waiting = 0x7f060024;
		public static final int exit = 0x7f060022;
		public static final int back = 0x7f060025;
		public static final int sorry = 0x7f060026;
		public static final int addcity = 0x7f060027;
		public static final int success = 0x7f060028;
		public static final int existing = 0x7f060029;
		public static final int cantadd = 0x7f06002a;
		/**
		 * notfound is listed before sorryw although its value (0x2c) is one higher. The line order
		 * in this holder carries no meaning.
		 */
		public static final int notfound = 0x7f06002c;
		public static final int sorryw = 0x7f06002b;
		public static final int hidepopup = 0x7f06002d;
		public static final int today = 0x7f06002e;
		public static final int wind = 0x7f06002f;
		public static final int humi = 0x7f060030;
		public static final int temp = 0x7f060031;
		public static final int sorryadd = 0x7f060032;
		public static final int changecity = 0x7f060033;
		public static final int changetemp = 0x7f060034;
		public static final int tempunit = 0x7f060035;
		public static final int citylist = 0x7f060036;
		public static final int cityprefer = 0x7f060037;
		public static final int cityadd = 0x7f060038;
		/**
		 * The string play; DrawableIds.play is 0x7f020248. String lookups need this value.
		 */
		public static final int play = 0x7f060039;
		public static final int playlyrics = 0x7f06003a;
		public static final int playkaraoke = 0x7f06003b;
		public static final int viewyoutube = 0x7f06003c;
		public static final int youtubeplay = 0x7f06003e;
		public static final int searchgoogle = 0x7f06003f;
		/**
		 * playnor (0x3d) sits after searchgoogle (0x3f) and youtubeplay (0x3e) in the listing. The
		 * run from play (0x39) to searchgoogle covers 0x39 through 0x3f with no gaps.
		 */
		public static final int playnor = 0x7f06003d;
		/**
		 * The four pull_to_refresh_*_label strings take 0x09 to 0x0c, one per label, in listing
		 * order.
		 */
		public static final int pull_to_refresh_pull_label = 0x7f060009;
		public static final int pull_to_refresh_release_label = 0x7f06000a;
		public static final int pull_to_refresh_refreshing_label = 0x7f06000b;
		public static final int pull_to_refresh_tap_label = 0x7f06000c;
		public static final int country = 0x7f06000d;
		public static final int lang = 0x7f06000f;
		public static final int citydefault = 0x7f06000e;
		public static final int downloader = 0x7f060049;
		public static final int keyad = 0x7f060010;
		public static final int c_or_f = 0x7f06001c;
		/**
		 * app_name (0x08) and appname (0x11) are two distinct strings despite the near-identical
		 * names.
		 */
		public static final int app_name = 0x7f060008;
		public static final int ChkDigital = 0x7f060015;
		public static final int appname = 0x7f060011;
	}
	
	/**
	 * Each int[] below lists attribute ids that can be passed as the attrs argument of
	 * obtainStyledAttributes. Each following int constant is a position in that array, used to
	 * read the resulting TypedArray. Every array lists its ids in ascending order, and the index
	 * constants follow that order. Inserting or reordering an element shifts later positions, so
	 * the matching constants must change too. Unlike the int constants, the arrays are not
	 * compile-time constants and are read at runtime when StyleableIds is initialized.
	 */
	public static final class StyleableIds {
		/**
		 * Five attribute ids, 0x7f010003 to 0x7f010007, read through indices 0 to 4. For example,
		 * SambaAutoComplete_sambaPassword = 2 selects 0x7f010005.
		 */
		public static final int[] SambaAutoComplete = { 0x7f010003, 0x7f010004, 0x7f010005,
				0x7f010006, 0x7f010007 };
		/**
		 * Index 0 points to 0x7f010003, the only attribute id that appears in two arrays here.
		 * PathAutoComplete_showFiles also reads it, through its own array.
		 */
		public static final int SambaAutoComplete_showFiles = 0;
		public static final int SambaAutoComplete_sambaUser = 1;
		public static final int SambaAutoComplete_sambaPassword = 2;
		public static final int SambaAutoComplete_deniedAccessText = 3;
		public static final int SambaAutoComplete_deniedAccessImage = 4;
		
		/**
		 * Shares 0x7f010003 at index 0 with SambaAutoComplete, but index 1 here is 0x7f010008.
		 * Index constants belong to one array: reading SambaAutoComplete_sambaUser (1) from a
		 * PathAutoComplete TypedArray would return the value at rootDir's position instead.
		 */
		public static final int[] PathAutoComplete = { 0x7f010003, 0x7f010008 };
		public static final int PathAutoComplete_showFiles = 0;
		public static final int PathAutoComplete_rootDir = 1;
		
		/**
		 * The only array built from a platform attribute, android.R.attr.galleryItemBackground,
		 * not an app id. Its value comes from the framework, so it needs no matching app resource.
		 */
		public static final int[] GalleryTheme = { android.R.attr.galleryItemBackground };
		public static final int GalleryTheme_android_galleryItemBackground = 0;
		
		/**
		 * Two ids, 0x7f010000 and 0x7f010001, read at indices 0 and 1.
		 * LinearListView_dividerThickness and LinearListView_dividerThicknessln differ only by the
		 * trailing letters.
		 */
		public static final int[] LinearListView = { 0x7f010000, 0x7f010001 };
		public static final int LinearListView_dividerThickness = 0;
		public static final int LinearListView_dividerThicknessln = 1;
		
		/**
		 * Single-element array, so its only valid index is 0, which is
		 * MultiSelectListPreference_valueSeparator.
		 */
		public static final int[] MultiSelectListPreference = { 0x7f010009 };
		public static final int MultiSelectListPreference_valueSeparator = 0;
		
		/**
		 * Single attribute 0x7f010002; ValidatedDialogPreference_onValidate = 0 is its only index.
		 */
		public static final int[] ValidatedDialogPreference = { 0x7f010002 };
		public static final int ValidatedDialogPreference_onValidate = 0;
		
		/**
		 * Four ids, 0x7f01000a to 0x7f01000d, mapped in order to the two forward and two reverse
		 * animation attributes at indices 0 to 3.
		 */
		public static final int[] ViewStateFlipper = { 0x7f01000a, 0x7f01000b,
				0x7f01000c, 0x7f01000d };
		public static final int ViewStateFlipper_animationIn = 0;
		public static final int ViewStateFlipper_animationOut = 1;
		public static final int ViewStateFlipper_animationReverseIn = 2;
		public static final int ViewStateFlipper_animationReverseOut = 3;
		
		/**
		 * Ids 0x7f010022 to 0x7f010025. For example, RoundProgress_max = 1 reads 0x7f010023 and
		 * RoundProgress_track = 3 reads 0x7f010025.
		 */
		public static final int[] RoundProgress = { 0x7f010022, 0x7f010023, 0x7f010024,
				0x7f010025 };
		public static final int RoundProgress_progress = 0;
		public static final int RoundProgress_max = 1;
		public static final int RoundProgress_progressDrawable = 2;
		public static final int RoundProgress_track = 3;
		
		/**
		 * Seven ids, still ascending: 0x7f010021 first, then a jump to 0x7f010026 through
		 * 0x7f01002b, because 0x22 to 0x25 are the RoundProgress attributes.
		 * MultiDirectionSlidingDrawer_direction = 0 reads 0x7f010021 and
		 * MultiDirectionSlidingDrawer_animateOnClick = 6 reads 0x7f01002b.
		 */
		public static final int[] MultiDirectionSlidingDrawer = { 0x7f010021, 0x7f010026, 0x7f010027,
				0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b };
		public static final int MultiDirectionSlidingDrawer_direction = 0;
		/**
		 * MultiDirectionSlidingDrawer_handle (1) and MultiDirectionSlidingDrawer_content (2) are
		 * indices into this array. ViewIds.handle and ViewIds.content are view ids, so the two
		 * kinds of value must not be mixed.
		 */
		public static final int MultiDirectionSlidingDrawer_handle = 1;
		public static final int MultiDirectionSlidingDrawer_content = 2;
		public static final int MultiDirectionSlidingDrawer_bottomOffset = 3;
		public static final int MultiDirectionSlidingDrawer_topOffset = 4;
		public static final int MultiDirectionSlidingDrawer_allowSingleTap = 5;
		public static final int MultiDirectionSlidingDrawer_animateOnClick = 6;
		
		/**
		 * Eight ids, 0x7f010014 to 0x7f01001b, for indices 0 to 7. The attribute ids 0x1c to 0x20
		 * appear in no array here.
		 */
		public static final int[] SwipeableListItem = { 0x7f010014, 0x7f010015,
				0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a,
				0x7f01001b };
		/**
		 * The name is used exactly as spelled; callers pass this index (0), which reads
		 * 0x7f010014.
		 */
		public static final int SwipeableListItem_detatchFromList = 0;
		public static final int SwipeableListItem_animationSpeed = 1;
		public static final int SwipeableListItem_startOffset = 2;
		public static final int SwipeableListItem_stopOffset = 3;
		public static final int SwipeableListItem_stickyStart = 4;
		public static final int SwipeableListItem_swipeOnClick = 5;
		public static final int SwipeableListItem_swipeOnLongClick = 6;
		/**
		 * Last index in SwipeableListItem, 7, which reads 0x7f01001b. Any index above 7 would be
		 * outside this eight-element array.
		 */
		public static final int SwipeableListItem_hideListSelector = 7;
		
		/**
		 * Six ids, 0x7f01000e to 0x7f010013, sitting between ViewStateFlipper's and
		 * SwipeableListItem's ranges. Indices run from 0 to 5.
		 */
		public static final int[] TabManagerView = { 0x7f01000e, 0x7f01000f, 0x7f010010,
				0x7f010011, 0x7f010012, 0x7f010013 };
		public static final int TabManagerView_tabLayout = 0;
		public static final int TabManagerView_tabSeparator = 1;
		public static final int TabManagerView_tabContentseparator = 2;
		public static final int TabManagerView_tabScrollEdgeColor = 3;
		public static final int TabManagerView_tabScrollEdgeWidth = 4;
		/**
		 * Index 5, the last position, which reads 0x7f010013. Adding an attribute to
		 * TabManagerView means extending the array and adding an index of 6.
		 */
		public static final int TabManagerView_tabMinimumWidth = 5;
	}
}
