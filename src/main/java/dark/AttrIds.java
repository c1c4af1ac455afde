/*
 * Holds a fixed catalogue of integer ids: four small int constants and seventy-three int arrays,
 * all public static final fields of the nested Styleable class and all assigned together in one
 * static initializer. Nothing here computes anything; other code reads the fields directly. The
 * fields are assigned in the static block rather than at their declarations, so none of them is a
 * compile-time constant. The first read of any one of them, even VALUE_ONE, therefore runs the
 * whole block and builds every array. Within every array the values rise strictly from first to
 * last, with no value repeated inside one array.
 */
package dark;

/**
 * Final outer class with no members of its own besides the nested Styleable holder.
 */
public final class AttrIds {

   /**
    * Static nested holder whose fields are read as AttrIds.Styleable.NAME without any instance; it
    * declares no constructor, so Java supplies a public no-argument one.
    */
   public static final class Styleable {
      /**
       * VALUE_ONE through VALUE_ZERO are blank finals: the static block below sets them to 1, 2, 3
       * and 0, and Java requires each to be assigned exactly once there before the block ends.
       */
      public static final int VALUE_ONE;
      public static final int VALUE_TWO;
      public static final int VALUE_THREE;
      public static final int VALUE_ZERO;
      /**
       * Each styleableAttrsNN field is a final reference to an array built in the static block;
       * final fixes only the reference, so an element written through the field by any code is
       * seen by every other reader, since all of them share the one array.
       */
      public static final int[] styleableAttrs01;
      public static final int[] styleableAttrs02;
      public static final int[] styleableAttrs03;
      public static final int[] styleableAttrs04;
      public static final int[] styleableAttrs05;
      public static final int[] styleableAttrs06;
      public static final int[] styleableAttrs07;
      public static final int[] styleableAttrs08;
      public static final int[] styleableAttrs09;
      public static final int[] styleableAttrs10;
      public static final int[] styleableAttrs11;
      public static final int[] styleableAttrs12;
      public static final int[] styleableAttrs13;
      public static final int[] styleableAttrs14;
      public static final int[] styleableAttrs15;
      public static final int[] styleableAttrs16;
      public static final int[] styleableAttrs17;
      public static final int[] styleableAttrs18;
      public static final int[] styleableAttrs19;
      public static final int[] styleableAttrs20;
      public static final int[] styleableAttrs21;
      public static final int[] styleableAttrs22;
      public static final int[] styleableAttrs23;
      public static final int[] styleableAttrs24;
      public static final int[] styleableAttrs25;
      public static final int[] styleableAttrs26;
      public static final int[] styleableAttrs27;
      public static final int[] styleableAttrs28;
      public static final int[] styleableAttrs29;
      public static final int[] styleableAttrs30;
      public static final int[] styleableAttrs31;
      public static final int[] styleableAttrs32;
      public static final int[] styleableAttrs33;
      public static final int[] styleableAttrs34;
      public static final int[] styleableAttrs35;
      public static final int[] styleableAttrs36;
      public static final int[] styleableAttrs37;
      public static final int[] styleableAttrs38;
      public static final int[] styleableAttrs39;
      public static final int[] styleableAttrs40;
      public static final int[] styleableAttrs41;
      public static final int[] styleableAttrs42;
      public static final int[] styleableAttrs43;
      public static final int[] styleableAttrs44;
      public static final int[] styleableAttrs45;
      public static final int[] styleableAttrs46;
      public static final int[] styleableAttrs47;
      public static final int[] styleableAttrs48;
      public static final int[] styleableAttrs49;
      public static final int[] styleableAttrs50;
      public static final int[] styleableAttrs51;
      public static final int[] styleableAttrs52;
      public static final int[] styleableAttrs53;
      public static final int[] styleableAttrs54;
      public static final int[] styleableAttrs55;
      public static final int[] styleableAttrs56;
      public static final int[] styleableAttrs57;
      public static final int[] styleableAttrs58;
      public static final int[] styleableAttrs59;
      public static final int[] styleableAttrs60;
      public static final int[] styleableAttrs61;
      public static final int[] styleableAttrs62;
      public static final int[] styleableAttrs63;
      public static final int[] styleableAttrs64;
      public static final int[] styleableAttrs65;
      public static final int[] styleableAttrs66;
      public static final int[] styleableAttrs67;
      public static final int[] styleableAttrs68;
      public static final int[] styleableAttrs69;
      public static final int[] styleableAttrs70;
      public static final int[] styleableAttrs71;
      public static final int[] styleableAttrs72;
      public static final int[] styleableAttrs73;

      static {
         // The four scalar ids are set first; the order of these assignments does not matter
         // because none of them reads another field.
         VALUE_ONE = 1;
         VALUE_TWO = 2;
         VALUE_THREE = 3;
         VALUE_ZERO = 0;
         // 29 entries, so valid indexes run 0 to 28; several of its values, such as the run
         // 2130968850 to 2130968855, also appear in the same order in styleableAttrs69.
         styleableAttrs01 = new int[]{
            2130968665, 2130968672, 2130968673, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968889,
            2130968909, 2130968910, 2130968953, 2130969037, 2130969043, 2130969050, 2130969051, 2130969053, 2130969071, 2130969093,
            2130969217, 2130969290, 2130969319, 2130969345, 2130969346, 2130969482, 2130969486, 2130969574, 2130969586
         };
         // Single-element arrays such as this one and styleableAttrs03 accept only index 0.
         styleableAttrs02 = new int[]{16842931};
         styleableAttrs03 = new int[]{16843071};
         // A zero-length array: reading any index throws ArrayIndexOutOfBoundsException, and a
         // loop over it runs zero times.
         styleableAttrs04 = new int[0];
         // Six entries; its first two values are also the first two of styleableAttrs01.
         styleableAttrs05 = new int[]{2130968665, 2130968672, 2130968812, 2130969037, 2130969486, 2130969586};
         styleableAttrs06 = new int[]{2130968980, 2130969072};
         styleableAttrs07 = new int[]{16842994, 2130968726, 2130968727, 2130969201, 2130969202, 2130969287, 2130969423, 2130969427};
         // Six entries, equal in value and order to styleableAttrs61 but a separate array object,
         // so a write to one leaves the other unchanged.
         styleableAttrs08 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
         styleableAttrs09 = new int[]{16842960, 16843161};
         styleableAttrs10 = new int[]{16843161, 16843849, 16843850, 16843851};
         styleableAttrs11 = new int[]{16842964, 16843919, 16844096, 2130968953, 2130968981, 2130969193, 2130969194, 2130969474};
         styleableAttrs12 = new int[]{2130969468, 2130969469, 2130969471, 2130969472};
         styleableAttrs13 = new int[]{2130969189, 2130969190};
         styleableAttrs14 = new int[]{16843033, 2130969457, 2130969572, 2130969573};
         styleableAttrs15 = new int[]{16843074, 2130969569, 2130969570, 2130969571};
         styleableAttrs16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
         // 21 entries, indexes 0 to 20.
         styleableAttrs17 = new int[]{
            16842804, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968932, 2130968933, 2130968935, 2130968937,
            2130968939, 2130968940, 2130968941, 2130968942, 2130969007, 2130969020, 2130969028, 2130969115, 2130969195, 2130969532,
            2130969561
         };
         // The largest array here, with 125 entries and indexes 0 to 124; its third through
         // fifteenth values are the consecutive run 2130968576 to 2130968588.
         styleableAttrs18 = new int[]{
            16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
            2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
            2130968607, 2130968608, 2130968617, 2130968621, 2130968622, 2130968623, 2130968624, 2130968659, 2130968701, 2130968719,
            2130968720, 2130968721, 2130968722, 2130968723, 2130968729, 2130968730, 2130968756, 2130968763, 2130968823, 2130968824,
            2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968836, 2130968837, 2130968844, 2130968863, 2130968900,
            2130968905, 2130968906, 2130968914, 2130968916, 2130968944, 2130968945, 2130968949, 2130968950, 2130968952, 2130969050,
            2130969067, 2130969197, 2130969198, 2130969199, 2130969200, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
            2130969208, 2130969209, 2130969210, 2130969211, 2130969308, 2130969309, 2130969310, 2130969318, 2130969320, 2130969349,
            2130969351, 2130969352, 2130969353, 2130969398, 2130969401, 2130969403, 2130969404, 2130969454, 2130969455, 2130969498,
            2130969543, 2130969545, 2130969546, 2130969547, 2130969549, 2130969550, 2130969551, 2130969552, 2130969556, 2130969557,
            2130969592, 2130969593, 2130969594, 2130969595, 2130969618, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625,
            2130969626, 2130969627, 2130969628, 2130969629, 2130969630
         };
         // Eight entries; this array and styleableAttrs20 share their first two values, 2130968674
         // and 2130968953.
         styleableAttrs19 = new int[]{2130968674, 2130968953, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130969044};
         // 12 entries, indexes 0 to 11.
         styleableAttrs20 = new int[]{2130968674, 2130968953, 2130969084, 2130969087, 2130969089, 2130969090, 2130969094, 2130969106, 2130969107, 2130969108, 2130969114, 2130969279};
         styleableAttrs21 = new int[]{16843840, 2130968674, 2130968691, 2130968692, 2130968693, 2130968694, 2130968696, 2130968697, 2130968698, 2130969405, 2130969408};
         styleableAttrs22 = new int[]{2130968630};
         // 13 entries, indexes 0 to 12.
         styleableAttrs23 = new int[]{16843071, 16843072, 2130968741, 2130968742, 2130968743, 2130968746, 2130968747, 2130968748, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860};
         // 40 entries spread over two source rows, indexes 0 to 39.
         styleableAttrs24 = new int[]{
            16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968759, 2130968760, 2130968762, 2130968765, 2130968766, 2130968767, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968780, 2130968781,
            2130968782, 2130968784, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968968, 2130969042, 2130969054, 2130969059, 2130969371, 2130969405, 2130969408, 2130969418, 2130969559, 2130969562
         };
         styleableAttrs25 = new int[]{2130968758, 2130968776, 2130968777, 2130968778, 2130969429, 2130969431};
         styleableAttrs26 = new int[]{2130968820, 2130968821, 2130968861, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130969393, 2130969395, 2130969475, 2130969574, 2130969576, 2130969591};
         styleableAttrs27 = new int[]{2130969126, 2130969127};
         styleableAttrs28 = new int[]{16843173, 16843551, 2130968632};
         styleableAttrs29 = new int[]{16843015, 2130968724, 2130968731, 2130968732};
         styleableAttrs30 = new int[]{2130969112, 2130969473};
         styleableAttrs31 = new int[]{16842931, 2130969123, 2130969124, 2130969125, 2130969169, 2130969181, 2130969182};
         styleableAttrs32 = new int[]{2130968652, 2130968653, 2130968680, 2130968822, 2130968938, 2130969033, 2130969453, 2130969565};
         styleableAttrs33 = new int[]{2130968674, 2130968675, 2130968700, 2130968953, 2130968968, 2130968998, 2130968999, 2130969042, 2130969052, 2130969259, 2130969339, 2130969371, 2130969405, 2130969408, 2130969418, 2130969611};
         styleableAttrs34 = new int[]{2130968689};
         styleableAttrs35 = new int[]{16842927, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969102, 2130969196};
         styleableAttrs36 = new int[]{2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026};
         styleableAttrs37 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969019, 2130969027, 2130969028, 2130969029, 2130969600};
         styleableAttrs38 = new int[]{16843017, 16843264, 2130969031};
         styleableAttrs39 = new int[]{2130968734, 2130969340, 2130969341, 2130969342, 2130969343};
         styleableAttrs40 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
         styleableAttrs41 = new int[]{16843173, 16844052};
         styleableAttrs42 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968910, 2130968915, 2130969265, 2130969417};
         styleableAttrs43 = new int[]{16842931, 16842996, 16842997, 16843137};
         styleableAttrs44 = new int[]{16843436, 16843437};
         // 20 entries, indexes 0 to 19.
         styleableAttrs45 = new int[]{16843191, 16843192, 16843193, 16843194, 16843237, 2130968674, 2130968675, 2130968870, 2130968953, 2130969053, 2130969055, 2130969056, 2130969057, 2130969060, 2130969061, 2130969371, 2130969405, 2130969408, 2130969476, 2130969477};
         styleableAttrs46 = new int[]{16843237, 2130968744, 2130968759, 2130968761, 2130969371, 2130969405, 2130969408, 2130969470, 2130969476, 2130969477};
         styleableAttrs47 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
         // 23 entries, indexes 0 to 22.
         styleableAttrs48 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968609, 2130968613, 2130968633, 2130968849, 2130969060, 2130969061, 2130969297, 2130969412, 2130969596};
         styleableAttrs49 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969338, 2130969478};
         // 21 entries, indexes 0 to 20.
         styleableAttrs50 = new int[]{16842964, 16842973, 16843039, 2130968953, 2130969036, 2130969084, 2130969086, 2130969088, 2130969089, 2130969090, 2130969092, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969105, 2130969108, 2130969279};
         styleableAttrs51 = new int[]{16843126, 16843465, 2130969301};
         styleableAttrs52 = new int[]{2130969467};
         styleableAttrs53 = new int[]{2130969303, 2130969307};
         styleableAttrs54 = new int[]{16842948, 16842987, 16842993, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969121, 2130969355, 2130969446, 2130969458};
         styleableAttrs55 = new int[]{2130969074};
         styleableAttrs56 = new int[]{2130968695};
         // 17 entries, indexes 0 to 16.
         styleableAttrs57 = new int[]{
            16842970, 16843039, 16843296, 16843364, 2130968805, 2130968845, 2130968895, 2130969034, 2130969063, 2130969120, 2130969347, 2130969348, 2130969396, 2130969397, 2130969481, 2130969490, 2130969619
         };
         styleableAttrs58 = new int[]{2130969443, 2130969444};
         styleableAttrs59 = new int[]{16843039, 2130968611, 2130968636, 2130968671, 2130968953, 2130969254};
         styleableAttrs60 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969319};
         // Equal element for element to styleableAttrs08, so Arrays.equals on the two returns true
         // while == returns false.
         styleableAttrs61 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
         // Its only value, 16843161, also opens styleableAttrs10 and closes styleableAttrs09.
         styleableAttrs62 = new int[]{16843161};
         styleableAttrs63 = new int[]{16843044, 16843045, 16843074, 2130969422, 2130969456, 2130969494, 2130969495, 2130969499, 2130969566, 2130969567, 2130969568, 2130969597, 2130969598, 2130969599};
         styleableAttrs64 = new int[]{16842754, 16842994, 16843087};
         // 25 entries, indexes 0 to 24.
         styleableAttrs65 = new int[]{
            2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521,
            2130969522, 2130969523, 2130969525, 2130969526, 2130969527
         };
         // 16 entries, indexes 0 to 15.
         styleableAttrs66 = new int[]{
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969020, 2130969028, 2130969532, 2130969561
         };
         // 50 entries written one per line, indexes 0 to 49.
         styleableAttrs67 = new int[]{
            16842906,
            16843088,
            2130968707,
            2130968708,
            2130968709,
            2130968710,
            2130968711,
            2130968712,
            2130968713,
            2130968714,
            2130968715,
            2130968716,
            2130968876,
            2130968877,
            2130968878,
            2130968879,
            2130968880,
            2130968881,
            2130968959,
            2130968960,
            2130968961,
            2130968962,
            2130968963,
            2130968964,
            2130968971,
            2130968972,
            2130968973,
            2130968974,
            2130968975,
            2130968976,
            2130969038,
            2130969039,
            2130969040,
            2130969041,
            2130969046,
            2130969047,
            2130969048,
            2130969049,
            2130969311,
            2130969312,
            2130969313,
            2130969314,
            2130969315,
            2130969405,
            2130969408,
            2130969461,
            2130969462,
            2130969463,
            2130969464,
            2130969465
         };
         styleableAttrs68 = new int[]{16842804, 2130968966, 2130968967};
         // 30 entries, indexes 0 to 29.
         styleableAttrs69 = new int[]{
            16842927, 16843072, 2130968725,
            2130968817, 2130968818, 2130968850, 2130968851, 2130968852,
            2130968853, 2130968854, 2130968855, 2130969217,
            2130969218, 2130969255, 2130969279, 2130969288,
            2130969289, 2130969319, 2130969482, 2130969484,
            2130969485, 2130969574, 2130969577, 2130969578,
            2130969579, 2130969580, 2130969581, 2130969582,
            2130969584, 2130969585
         };
         styleableAttrs70 = new int[]{2130968631, 2130968754, 2130968897, 2130969110, 2130969232};
         styleableAttrs71 = new int[]{16842752, 16842970, 2130969304, 2130969305, 2130969563};
         // The last three arrays each hold three entries; 2130968674 here also appears in
         // styleableAttrs19, 20, 21, 33 and 45.
         styleableAttrs72 = new int[]{16842964, 2130968674, 2130968675};
         styleableAttrs73 = new int[]{16842960, 16842994, 16842995};
      }
   }
}
