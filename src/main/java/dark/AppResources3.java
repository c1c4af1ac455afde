package dark;

public final class AppResources3{
    public static final class Attrs{
        public static final int attr1 = 2130772013;
        public static final int attr2 = 2130772012;
        public static final int attr3 = 2130772021;
        public static final int attr4 = 2130772022;
    }
    public static final class Colors{
        public static final int color1 = 2131100181;
        public static final int color2 = 2131100427;
        public static final int color3 = 2131099816;
        public static final int color4 = 2131100180;
        public static final int color5 = 2131100179;
        public static final int color6 = 2131100183;
    }
    public static final class Drawables{
        public static final int drawable1 = 2131231370;
        public static final int drawable2 = 2131231467;
        public static final int drawable3 = 2131231377;
        public static final int drawable4 = 2131231266;
        public static final int drawable5 = 2131231442;
        public static final int drawable6 = 2131231267;
        public static final int drawable7 = 2131231264;
        public static final int drawable8 = 2131231935;
    }
    public static final class Ids{
        public static final int id1 = 2131361950;
        public static final int id2 = 2131363219;
        public static final int id3 = 2131363688;
        public static final int id4 = 2131364505;
        public static final int id5 = 2131364639;
        public static final int id6 = 2131364646;
        public static final int id7 = 2131364733;
        public static final int id8 = 2131362724;
        public static final int id9 = 2131362586;
        public static final int id10 = 2131362915;
        public static final int id11 = 2131362344;
        public static final int id12 = 2131362938;
        public static final int id13 = 2131362937;
        public static final int id14 = 2131363042;
        public static final int id15 = 2131362190;
        public static final int id16 = 2131363687;
        public static final int id17 = 2131363610;
        public static final int id18 = 2131364640;
        public static final int id19 = 2131364645;
        public static final int id20 = 2131362533;
        public static final int id21 = 2131364919;
        public static final int id22 = 2131363565;
        public static final int id23 = 2131363616;
        public static final int id24 = 2131364002;
        public static final int id25 = 2131362933;
        public static final int id26 = 2131363041;
        public static final int id27 = 2131362939;
        public static final int id28 = 2131362539;
        public static final int id29 = 2131362341;
        public static final int id30 = 2131365282;
        public static final int id31 = 2131364920;
        public static final int id32 = 2131362531;
        public static final int id33 = 2131365285;
        public static final int id34 = 2131363207;
        public static final int id35 = 2131362345;
        public static final int id36 = 2131363045;
        public static final int id37 = 2131363215;
        public static final int id38 = 2131363030;
        public static final int id39 = 2131365286;
        public static final int id40 = 2131362538;
        public static final int id41 = 2131362716;
        public static final int id42 = 2131363691;
        public static final int id43 = 2131362929;
        public static final int contactFormWebView = 2131365735;
        public static final int id45 = 2131365289;
        public static final int id46 = 2131363740;
        public static final int id47 = 2131363213;
        public static final int id48 = 2131363214;
        public static final int id49 = 2131363217;
        public static final int id50 = 2131363216;
        public static final int id51 = 2131362540;
        public static final int id52 = 2131363200;
        public static final int id53 = 2131363951;
        public static final int id54 = 2131363692;
        public static final int id55 = 2131363220;
        public static final int id56 = 2131362276;
        public static final int id57 = 2131364013;
        public static final int id58 = 2131365616;
        public static final int id59 = 2131362343;
        public static final int id60 = 2131365602;
        public static final int id61 = 2131365290;
        public static final int id62 = 2131364638;
        public static final int id63 = 2131363537;
        public static final int id64 = 2131364434;
        public static final int id65 = 2131363199;
        public static final int id66 = 2131363202;
        public static final int id67 = 2131362346;
        public static final int id68 = 2131363201;
        public static final int id69 = 2131363221;
        public static final int id70 = 2131362717;
        public static final int id71 = 2131363203;
        public static final int id72 = 2131363209;
        public static final int id73 = 2131363206;
        public static final int id74 = 2131364003;
        public static final int id75 = 2131362404;
        public static final int id76 = 2131363208;
        public static final int id77 = 2131365737;
        public static final int contactFormLoadingOverlay = 2131365736;
        public static final int id79 = 2131363204;
        public static final int id80 = 2131362347;
        public static final int id81 = 2131362530;
        public static final int id82 = 2131363218;
    }
    public static final class Layouts{
        public static final int layout1 = 2131558601;
        public static final int layout2 = 2131558706;
        public static final int layout3 = 2131558723;
        public static final int contactFormFragment = 2131558729;
        public static final int layout5 = 2131558693;
        public static final int layout6 = 2131559109;
        public static final int layout7 = 2131558929;
        public static final int layout8 = 2131559151;
        public static final int layout9 = 2131558633;
        public static final int layout10 = 2131558695;
        public static final int layout11 = 2131559029;
        public static final int layout12 = 2131559150;
        public static final int layout13 = 2131558697;
        public static final int formConfirmationDialog = 2131558631;
        public static final int layout15 = 2131558694;
        public static final int layout16 = 2131558664;
        public static final int layout17 = 2131559175;
        public static final int layout18 = 2131559137;
        public static final int layout19 = 2131558698;
        public static final int layout20 = 2131558701;
        public static final int layout21 = 2131559031;
        public static final int layout22 = 2131558700;
        public static final int layout23 = 2131558519;
        public static final int layout24 = 2131558599;
        public static final int layout25 = 2131558634;
        public static final int layout26 = 2131558699;
        public static final int layout27 = 2131558635;
        public static final int layout28 = 2131558689;
        public static final int layout29 = 2131558696;
    }
    public static final class Strings{
        public static final int string1 = 2131886327;
        public static final int string2 = 2131887816;
        public static final int string3 = 2131886099;
        public static final int string4 = 2131886188;
        public static final int string5 = 2131886923;
        public static final int string6 = 2131886193;
        public static final int string7 = 2131886180;
        public static final int string8 = 2131886350;
        public static final int string9 = 2131888175;
        public static final int string10 = 2131887033;
    }
}
