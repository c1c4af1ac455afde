/*
 * Builds a fixed sequence of CodeEntry objects, each from one int code, while the CodeTable
 * interface is being initialized. Interface fields are implicitly public static final, and the JVM
 * assigns them in textual order the first time any of them is read or any static method here is
 * called, so entries are constructed strictly top to bottom. When a field needs more than one
 * construction, it calls a static initEntry helper. The helper builds the leading entries without
 * keeping them and returns the last one for the field to hold. The boolean field initialized comes
 * last, so initialize() runs only after every CodeEntry field above it has been assigned.
 */
package dark;

/**
 * No method here is a default method, so initializing a class that implements this interface does
 * not run these initializers. Only reading one of its fields, or calling one of its static
 * methods, triggers them. The JVM runs that setup once, and other threads block until it finishes.
 */
public interface CodeTable {
	// Each initEntry method constructs the listed entries for their side effects only and returns the last one.
	CodeEntry entry111 = initEntry111();

	/**
	 * Static interface methods are not inherited by implementers and are called as
	 * CodeTable.initEntry111(). A direct call repeats every construction below and returns a new
	 * object, not the one already stored in entry111.
	 */
	static CodeEntry initEntry111() {
		// Constructions run in statement order, so the entry for 71470 is built before the one for
		// 9333. Swapping two lines changes the order in which any CodeEntry constructor side
		// effects happen.
		new CodeEntry(71470);
		new CodeEntry(9333);
		new CodeEntry(10354);
		new CodeEntry(10430);
		new CodeEntry(5401);
		new CodeEntry(16473);
		new CodeEntry(6875);
		new CodeEntry(30677);
		new CodeEntry(30676);
		new CodeEntry(5402);
		new CodeEntry(7200);
		new CodeEntry(21575);
		new CodeEntry(70057);
		new CodeEntry(70058);
		new CodeEntry(64642);
		new CodeEntry(59944);
		new CodeEntry(59945);
		new CodeEntry(59941);
		new CodeEntry(59942);
		new CodeEntry(59943);
		new CodeEntry(62147);
		new CodeEntry(62148);
		new CodeEntry(62145);
		new CodeEntry(68391);
		new CodeEntry(77879);
		new CodeEntry(75644);
		new CodeEntry(68000);
		new CodeEntry(59955);
		new CodeEntry(85303);
		new CodeEntry(85304);
		new CodeEntry(85305);
		new CodeEntry(59927);
		new CodeEntry(59929);
		new CodeEntry(59928);
		new CodeEntry(79221);
		new CodeEntry(59930);
		new CodeEntry(59932);
		new CodeEntry(59931);
		new CodeEntry(59949);
		new CodeEntry(59951);
		new CodeEntry(59947);
		new CodeEntry(59950);
		new CodeEntry(59937);
		new CodeEntry(59936);
		new CodeEntry(59939);
		new CodeEntry(59938);
		new CodeEntry(59952);
		new CodeEntry(58853);
		new CodeEntry(59954);
		new CodeEntry(59933);
		new CodeEntry(59935);
		new CodeEntry(59934);
		new CodeEntry(59940);
		new CodeEntry(85343);
		new CodeEntry(62998);
		new CodeEntry(62759);
		new CodeEntry(57728);
		new CodeEntry(57727);
		new CodeEntry(57729);
		new CodeEntry(57915);
		new CodeEntry(57725);
		new CodeEntry(69285);
		new CodeEntry(63342);
		new CodeEntry(61034);
		new CodeEntry(61035);
		new CodeEntry(61036);
		new CodeEntry(61037);
		new CodeEntry(61038);
		new CodeEntry(61039);
		new CodeEntry(61040);
		new CodeEntry(61041);
		new CodeEntry(61042);
		new CodeEntry(61043);
		new CodeEntry(61044);
		new CodeEntry(61045);
		new CodeEntry(61046);
		new CodeEntry(67042);
		new CodeEntry(70498);
		new CodeEntry(70499);
		new CodeEntry(67760);
		new CodeEntry(87821);
		new CodeEntry(87822);
		new CodeEntry(86737);
		new CodeEntry(63676);
		new CodeEntry(63677);
		new CodeEntry(66661);
		new CodeEntry(66768);
		new CodeEntry(63383);
		new CodeEntry(26283);
		new CodeEntry(26282);
		new CodeEntry(26285);
		new CodeEntry(26284);
		new CodeEntry(13650);
		new CodeEntry(13651);
		new CodeEntry(90754);
		new CodeEntry(26323);
		new CodeEntry(26322);
		new CodeEntry(68739);
		new CodeEntry(37581);
		new CodeEntry(26325);
		new CodeEntry(26324);
		new CodeEntry(37582);
		new CodeEntry(18913);
		new CodeEntry(18912);
		new CodeEntry(12525);
		new CodeEntry(12526);
		new CodeEntry(26301);
		new CodeEntry(26300);
		new CodeEntry(26303);
		new CodeEntry(26302);
		// Only this entry escapes the method. No reference to the ones above is kept here, so
		// anything they leave behind depends entirely on the CodeEntry constructor.
		return new CodeEntry(10419);
	}

	/**
	 * Fields needing a single construction build it inline instead of through a helper. entry112
	 * runs right after initEntry111 returns, so the entry for 10420 immediately follows the one
	 * for 10419.
	 */
	CodeEntry entry112 = new CodeEntry(10420);
	CodeEntry entry113 = new CodeEntry(10425);
	CodeEntry entry114 = new CodeEntry(10426);
	CodeEntry entry115 = new CodeEntry(10423);
	CodeEntry entry116 = new CodeEntry(10424);
	CodeEntry entry117 = new CodeEntry(10427);
	CodeEntry entry118 = new CodeEntry(10428);
	CodeEntry entry119 = new CodeEntry(10421);
	CodeEntry entry120 = new CodeEntry(10422);
	/**
	 * Tracing the helper: 11878 is built and dropped, then the entry for 10417 is built and stored
	 * in entry122.
	 */
	CodeEntry entry122 = initEntry122();

	/**
	 * This two-step shape, one dropped entry then the returned one, is the smallest form a helper
	 * takes in this interface.
	 */
	static CodeEntry initEntry122() {
		new CodeEntry(11878);
		return new CodeEntry(10417);
	}

	/**
	 * entry123 is assigned only after initEntry122 returns. The entry for 10418 is therefore built
	 * after the 10417 entry held by entry122.
	 */
	CodeEntry entry123 = new CodeEntry(10418);
	/**
	 * initEntry125 builds 10416 and drops it, then returns the 9814 entry. The two constructions
	 * land between the 10418 entry above and the 18352 entry below.
	 */
	CodeEntry entry125 = initEntry125();

	static CodeEntry initEntry125() {
		new CodeEntry(10416);
		return new CodeEntry(9814);
	}

	/**
	 * A CodeEntry constructor that reads a later field of this interface on the same thread sees
	 * null here. During setup, fields below the one being assigned still hold their default
	 * values.
	 */
	CodeEntry entry126 = new CodeEntry(18352);
	CodeEntry entry128 = initEntry128();

	/**
	 * Two constructions: 62064 is dropped and 12217 is returned to entry128. The next field then
	 * builds 12216.
	 */
	static CodeEntry initEntry128() {
		new CodeEntry(62064);
		return new CodeEntry(12217);
	}

	CodeEntry entry129 = new CodeEntry(12216);
	CodeEntry entry132 = initEntry132();

	/**
	 * Three constructions. The entries for 10070 and 8559 are dropped, and the one for 9813 is
	 * returned to entry132.
	 */
	static CodeEntry initEntry132() {
		new CodeEntry(10070);
		new CodeEntry(8559);
		return new CodeEntry(9813);
	}

	/**
	 * Built inline after entry132, so 33892 follows 9813 in construction order.
	 */
	CodeEntry entry133 = new CodeEntry(33892);
	CodeEntry entry135 = initEntry135();

	/**
	 * This helper drops the 8558 entry and returns the 9812 entry, so entry135 ends the short run
	 * of one- and two-step fields.
	 */
	static CodeEntry initEntry135() {
		new CodeEntry(8558);
		return new CodeEntry(9812);
	}

	CodeEntry entry232 = initEntry232();

	/**
	 * A long run whose intermediate entries are all discarded. Adding, removing or moving a line
	 * here shifts the construction order of every entry built after it, including all later
	 * fields.
	 */
	static CodeEntry initEntry232() {
		new CodeEntry(61683);
		new CodeEntry(61684);
		new CodeEntry(90160);
		new CodeEntry(90161);
		new CodeEntry(90162);
		new CodeEntry(90163);
		new CodeEntry(89650);
		new CodeEntry(91203);
		new CodeEntry(87689);
		new CodeEntry(87690);
		new CodeEntry(87691);
		new CodeEntry(87692);
		new CodeEntry(87476);
		new CodeEntry(91204);
		new CodeEntry(72229);
		new CodeEntry(72230);
		new CodeEntry(73536);
		new CodeEntry(72228);
		new CodeEntry(73534);
		new CodeEntry(73533);
		new CodeEntry(73537);
		new CodeEntry(73535);
		new CodeEntry(72227);
		new CodeEntry(21443);
		new CodeEntry(74423);
		new CodeEntry(74424);
		new CodeEntry(41905);
		new CodeEntry(12832);
		new CodeEntry(46751);
		new CodeEntry(12837);
		new CodeEntry(57223);
		new CodeEntry(57224);
		new CodeEntry(57234);
		new CodeEntry(77954);
		new CodeEntry(57233);
		new CodeEntry(57225);
		new CodeEntry(57231);
		new CodeEntry(12834);
		new CodeEntry(19456);
		new CodeEntry(19117);
		new CodeEntry(19524);
		new CodeEntry(12836);
		new CodeEntry(20833);
		new CodeEntry(37198);
		new CodeEntry(17259);
		new CodeEntry(57221);
		new CodeEntry(59092);
		new CodeEntry(59096);
		new CodeEntry(57229);
		new CodeEntry(73310);
		new CodeEntry(85264);
		new CodeEntry(13652);
		new CodeEntry(12705);
		new CodeEntry(57222);
		new CodeEntry(53477);
		new CodeEntry(37199);
		new CodeEntry(17258);
		new CodeEntry(35386);
		new CodeEntry(26018);
		new CodeEntry(26019);
		new CodeEntry(37104);
		new CodeEntry(19009);
		new CodeEntry(26020);
		new CodeEntry(32412);
		new CodeEntry(32342);
		new CodeEntry(32411);
		new CodeEntry(72409);
		new CodeEntry(32934);
		new CodeEntry(32341);
		new CodeEntry(13536);
		new CodeEntry(13492);
		new CodeEntry(49555);
		new CodeEntry(34868);
		new CodeEntry(34862);
		new CodeEntry(34867);
		new CodeEntry(34865);
		new CodeEntry(34861);
		new CodeEntry(22508);
		new CodeEntry(35521);
		new CodeEntry(12288);
		new CodeEntry(53595);
		new CodeEntry(18078);
		new CodeEntry(48834);
		new CodeEntry(16706);
		new CodeEntry(12820);
		new CodeEntry(13401);
		new CodeEntry(12835);
		new CodeEntry(12831);
		new CodeEntry(13569);
		new CodeEntry(13197);
		new CodeEntry(12833);
		new CodeEntry(57232);
		new CodeEntry(57226);
		new CodeEntry(57230);
		new CodeEntry(57228);
		new CodeEntry(19165);
		// The entry for 35688 is the only one from this run that stays reachable through the
		// interface, via entry232.
		return new CodeEntry(35688);
	}

	CodeEntry entry367 = initEntry367();

	/**
	 * All statements but the last only construct and drop their entries. Inserting a line anywhere
	 * before the return keeps entry367 pointing at the same code, but changes what is built before
	 * it.
	 */
	static CodeEntry initEntry367() {
		new CodeEntry(26628);
		new CodeEntry(19258);
		new CodeEntry(10842);
		new CodeEntry(10843);
		new CodeEntry(10844);
		new CodeEntry(23479);
		new CodeEntry(22300);
		new CodeEntry(25635);
		new CodeEntry(72788);
		new CodeEntry(72786);
		new CodeEntry(72787);
		new CodeEntry(72785);
		new CodeEntry(85265);
		new CodeEntry(87080);
		new CodeEntry(85266);
		new CodeEntry(74628);
		new CodeEntry(74626);
		new CodeEntry(74627);
		new CodeEntry(76258);
		new CodeEntry(75649);
		new CodeEntry(90554);
		new CodeEntry(70918);
		new CodeEntry(70919);
		new CodeEntry(89054);
		new CodeEntry(23750);
		new CodeEntry(22094);
		new CodeEntry(81433);
		new CodeEntry(65473);
		new CodeEntry(41723);
		new CodeEntry(45682);
		new CodeEntry(33728);
		new CodeEntry(27227);
		new CodeEntry(26396);
		new CodeEntry(23460);
		new CodeEntry(50846);
		new CodeEntry(51392);
		new CodeEntry(51388);
		new CodeEntry(24256);
		new CodeEntry(24959);
		new CodeEntry(43289);
		new CodeEntry(58210);
		new CodeEntry(58538);
		new CodeEntry(64538);
		new CodeEntry(63460);
		new CodeEntry(64669);
		new CodeEntry(65267);
		new CodeEntry(60883);
		new CodeEntry(36417);
		new CodeEntry(53142);
		new CodeEntry(64402);
		new CodeEntry(36920);
		new CodeEntry(64403);
		new CodeEntry(49635);
		new CodeEntry(70811);
		new CodeEntry(70813);
		new CodeEntry(38935);
		new CodeEntry(53476);
		new CodeEntry(70990);
		new CodeEntry(70810);
		new CodeEntry(70812);
		new CodeEntry(36759);
		new CodeEntry(65803);
		new CodeEntry(65548);
		new CodeEntry(36741);
		new CodeEntry(25628);
		new CodeEntry(85132);
		new CodeEntry(25725);
		new CodeEntry(43829);
		new CodeEntry(48607);
		new CodeEntry(47844);
		new CodeEntry(23625);
		new CodeEntry(40382);
		new CodeEntry(32608);
		new CodeEntry(41657);
		new CodeEntry(31608);
		new CodeEntry(31604);
		new CodeEntry(57256);
		new CodeEntry(61647);
		new CodeEntry(37013);
		new CodeEntry(47038);
		new CodeEntry(42426);
		new CodeEntry(27580);
		new CodeEntry(22095);
		new CodeEntry(38826);
		new CodeEntry(26088);
		new CodeEntry(39451);
		new CodeEntry(42132);
		new CodeEntry(37307);
		new CodeEntry(40918);
		new CodeEntry(36320);
		new CodeEntry(84886);
		new CodeEntry(84887);
		new CodeEntry(77297);
		new CodeEntry(77296);
		new CodeEntry(77295);
		new CodeEntry(77294);
		new CodeEntry(87944);
		new CodeEntry(87943);
		new CodeEntry(20462);
		new CodeEntry(76536);
		new CodeEntry(44268);
		new CodeEntry(20939);
		new CodeEntry(23707);
		new CodeEntry(22414);
		new CodeEntry(18567);
		new CodeEntry(18390);
		new CodeEntry(18392);
		new CodeEntry(18393);
		new CodeEntry(18391);
		new CodeEntry(47222);
		new CodeEntry(66339);
		new CodeEntry(68754);
		new CodeEntry(68755);
		new CodeEntry(66694);
		new CodeEntry(57618);
		new CodeEntry(57617);
		new CodeEntry(30928);
		new CodeEntry(30927);
		new CodeEntry(30930);
		new CodeEntry(30929);
		new CodeEntry(54862);
		new CodeEntry(54958);
		new CodeEntry(63313);
		new CodeEntry(54959);
		new CodeEntry(54960);
		new CodeEntry(59701);
		new CodeEntry(77099);
		new CodeEntry(63477);
		new CodeEntry(67804);
		new CodeEntry(54961);
		new CodeEntry(54962);
		new CodeEntry(85747);
		new CodeEntry(19484);
		new CodeEntry(23284);
		// This returned entry, built from 57196, becomes entry367.
		return new CodeEntry(57196);
	}

	CodeEntry entry389 = initEntry389();

	/**
	 * The final statement fixes entry389's code at 31367. Every line above it only adds
	 * constructions that run before it.
	 */
	static CodeEntry initEntry389() {
		new CodeEntry(38625);
		new CodeEntry(20832);
		new CodeEntry(44072);
		new CodeEntry(42541);
		new CodeEntry(52760);
		new CodeEntry(55742);
		new CodeEntry(60908);
		new CodeEntry(60907);
		new CodeEntry(60910);
		new CodeEntry(60909);
		new CodeEntry(58536);
		new CodeEntry(51751);
		new CodeEntry(7955);
		new CodeEntry(26397);
		new CodeEntry(26311);
		new CodeEntry(26310);
		new CodeEntry(26309);
		new CodeEntry(26308);
		new CodeEntry(26740);
		new CodeEntry(26281);
		new CodeEntry(26280);
		return new CodeEntry(31367);
	}

	CodeEntry entry393 = initEntry393();

	/**
	 * Four constructions: 61194, 53604 and 53605 are dropped, then the 27832 entry is returned.
	 */
	static CodeEntry initEntry393() {
		new CodeEntry(61194);
		new CodeEntry(53604);
		new CodeEntry(53605);
		return new CodeEntry(27832);
	}

	CodeEntry entry407 = initEntry407();

	/**
	 * Runs after initEntry393 completes. Its returned 18339 entry is assigned to entry407 before
	 * entry408 builds 18079.
	 */
	static CodeEntry initEntry407() {
		new CodeEntry(23792);
		new CodeEntry(60931);
		new CodeEntry(60930);
		new CodeEntry(60932);
		new CodeEntry(62921);
		new CodeEntry(46221);
		new CodeEntry(65551);
		new CodeEntry(33673);
		new CodeEntry(29174);
		new CodeEntry(25152);
		new CodeEntry(25153);
		new CodeEntry(30631);
		new CodeEntry(51088);
		return new CodeEntry(18339);
	}

	CodeEntry entry408 = new CodeEntry(18079);
	/**
	 * Assigned inline immediately before initEntry452 starts, so the 39583 entry precedes every
	 * construction in that helper.
	 */
	CodeEntry entry409 = new CodeEntry(39583);
	CodeEntry entry452 = initEntry452();

	/**
	 * The intermediate entries go out of scope when the method returns. Only the 83637 entry is
	 * kept, in entry452.
	 */
	static CodeEntry initEntry452() {
		new CodeEntry(26291);
		new CodeEntry(26290);
		new CodeEntry(46712);
		new CodeEntry(47198);
		new CodeEntry(62213);
		new CodeEntry(62212);
		new CodeEntry(85262);
		new CodeEntry(38883);
		new CodeEntry(38884);
		new CodeEntry(38885);
		new CodeEntry(38886);
		new CodeEntry(38358);
		new CodeEntry(38348);
		new CodeEntry(38349);
		new CodeEntry(38350);
		new CodeEntry(30766);
		new CodeEntry(30765);
		new CodeEntry(30679);
		new CodeEntry(30678);
		new CodeEntry(32829);
		new CodeEntry(32828);
		new CodeEntry(32831);
		new CodeEntry(32832);
		new CodeEntry(32830);
		new CodeEntry(32843);
		new CodeEntry(30764);
		new CodeEntry(30763);
		new CodeEntry(36404);
		new CodeEntry(53468);
		new CodeEntry(13842);
		new CodeEntry(13843);
		new CodeEntry(13841);
		new CodeEntry(43470);
		new CodeEntry(21002);
		new CodeEntry(55559);
		new CodeEntry(55558);
		new CodeEntry(55557);
		new CodeEntry(55556);
		new CodeEntry(34149);
		new CodeEntry(80927);
		new CodeEntry(77786);
		new CodeEntry(38201);
		return new CodeEntry(83637);
	}

	CodeEntry entry533 = initEntry533();

	/**
	 * Another long discard-then-return run. As in the others, a constructor that throws partway
	 * aborts the rest of the method, leaving entry533 and all fields below it unassigned.
	 */
	static CodeEntry initEntry533() {
		new CodeEntry(15107);
		new CodeEntry(15109);
		new CodeEntry(15110);
		new CodeEntry(15108);
		new CodeEntry(60628);
		new CodeEntry(70421);
		new CodeEntry(70422);
		new CodeEntry(70425);
		new CodeEntry(66892);
		new CodeEntry(66893);
		new CodeEntry(70426);
		new CodeEntry(70427);
		new CodeEntry(68165);
		new CodeEntry(70428);
		new CodeEntry(69963);
		new CodeEntry(70429);
		new CodeEntry(70423);
		new CodeEntry(70424);
		new CodeEntry(68166);
		new CodeEntry(70436);
		new CodeEntry(70431);
		new CodeEntry(70432);
		new CodeEntry(70433);
		new CodeEntry(82348);
		new CodeEntry(82349);
		new CodeEntry(82350);
		new CodeEntry(68167);
		new CodeEntry(70437);
		new CodeEntry(70434);
		new CodeEntry(68169);
		new CodeEntry(68168);
		new CodeEntry(68170);
		new CodeEntry(70435);
		new CodeEntry(70430);
		new CodeEntry(68171);
		new CodeEntry(14341);
		new CodeEntry(48858);
		new CodeEntry(48857);
		new CodeEntry(48859);
		new CodeEntry(57450);
		new CodeEntry(57451);
		new CodeEntry(57452);
		new CodeEntry(57453);
		new CodeEntry(67458);
		new CodeEntry(67459);
		new CodeEntry(67460);
		new CodeEntry(67462);
		new CodeEntry(67463);
		new CodeEntry(67461);
		new CodeEntry(26329);
		new CodeEntry(26328);
		new CodeEntry(26327);
		new CodeEntry(26326);
		new CodeEntry(50860);
		new CodeEntry(50863);
		new CodeEntry(54983);
		new CodeEntry(60836);
		new CodeEntry(50858);
		new CodeEntry(50861);
		new CodeEntry(54984);
		new CodeEntry(72943);
		new CodeEntry(71749);
		new CodeEntry(58036);
		new CodeEntry(60030);
		new CodeEntry(50859);
		new CodeEntry(50862);
		new CodeEntry(54985);
		new CodeEntry(53798);
		new CodeEntry(47220);
		new CodeEntry(26315);
		new CodeEntry(26314);
		new CodeEntry(26313);
		new CodeEntry(26312);
		new CodeEntry(85797);
		new CodeEntry(18205);
		new CodeEntry(27178);
		new CodeEntry(18202);
		new CodeEntry(10432);
		new CodeEntry(49352);
		new CodeEntry(51978);
		// The 8932 entry is returned, so entry533 holds it.
		return new CodeEntry(8932);
	}

	CodeEntry entry597 = initEntry597();

	/**
	 * The returned 21851 entry is immediately followed by the inline fields entry598 and entry599,
	 * which build 21850 and then 21849.
	 */
	static CodeEntry initEntry597() {
		new CodeEntry(83103);
		new CodeEntry(18915);
		new CodeEntry(18914);
		new CodeEntry(54085);
		new CodeEntry(54084);
		new CodeEntry(54086);
		new CodeEntry(55831);
		new CodeEntry(52780);
		new CodeEntry(68787);
		new CodeEntry(68788);
		new CodeEntry(13795);
		new CodeEntry(13797);
		new CodeEntry(13796);
		new CodeEntry(12105);
		new CodeEntry(12104);
		new CodeEntry(12550);
		new CodeEntry(12549);
		new CodeEntry(51687);
		new CodeEntry(32432);
		new CodeEntry(50961);
		new CodeEntry(47734);
		new CodeEntry(47733);
		new CodeEntry(47737);
		new CodeEntry(47735);
		new CodeEntry(47736);
		new CodeEntry(26297);
		new CodeEntry(26296);
		new CodeEntry(26299);
		new CodeEntry(26298);
		new CodeEntry(85606);
		new CodeEntry(40462);
		new CodeEntry(41187);
		new CodeEntry(63810);
		new CodeEntry(64199);
		new CodeEntry(40461);
		new CodeEntry(75932);
		new CodeEntry(75933);
		new CodeEntry(26293);
		new CodeEntry(26292);
		new CodeEntry(26295);
		new CodeEntry(26294);
		new CodeEntry(47351);
		new CodeEntry(89062);
		new CodeEntry(89061);
		new CodeEntry(31311);
		new CodeEntry(31312);
		new CodeEntry(45385);
		new CodeEntry(45383);
		new CodeEntry(45384);
		new CodeEntry(52957);
		new CodeEntry(13198);
		new CodeEntry(50992);
		new CodeEntry(13231);
		new CodeEntry(12998);
		new CodeEntry(13091);
		new CodeEntry(33953);
		new CodeEntry(33954);
		new CodeEntry(33955);
		new CodeEntry(33956);
		new CodeEntry(22375);
		new CodeEntry(22471);
		new CodeEntry(22509);
		new CodeEntry(22472);
		return new CodeEntry(21851);
	}

	CodeEntry entry598 = new CodeEntry(21850);
	CodeEntry entry599 = new CodeEntry(21849);
	CodeEntry entry609 = initEntry609();

	/**
	 * Its returned 9966 entry goes to entry609. The eight entries before it are built and dropped
	 * in the listed order.
	 */
	static CodeEntry initEntry609() {
		new CodeEntry(35692);
		new CodeEntry(80530);
		new CodeEntry(7772);
		new CodeEntry(26287);
		new CodeEntry(26286);
		new CodeEntry(38211);
		new CodeEntry(38210);
		new CodeEntry(26321);
		new CodeEntry(26320);
		return new CodeEntry(9966);
	}

	CodeEntry entry685 = initEntry685();

	/**
	 * The 27617 entry becomes entry685. The entry686 field below then builds 27268 only after this
	 * whole run has finished.
	 */
	static CodeEntry initEntry685() {
		new CodeEntry(12830);
		new CodeEntry(12218);
		new CodeEntry(10146);
		new CodeEntry(18478);
		new CodeEntry(13455);
		new CodeEntry(13454);
		new CodeEntry(27407);
		new CodeEntry(28040);
		new CodeEntry(26319);
		new CodeEntry(26318);
		new CodeEntry(26317);
		new CodeEntry(26316);
		new CodeEntry(40391);
		new CodeEntry(40452);
		new CodeEntry(41185);
		new CodeEntry(77395);
		new CodeEntry(33531);
		new CodeEntry(23688);
		new CodeEntry(23687);
		new CodeEntry(23686);
		new CodeEntry(27696);
		new CodeEntry(31415);
		new CodeEntry(14476);
		new CodeEntry(14478);
		new CodeEntry(12042);
		new CodeEntry(86980);
		new CodeEntry(14479);
		new CodeEntry(32870);
		new CodeEntry(12987);
		new CodeEntry(14477);
		new CodeEntry(70844);
		new CodeEntry(82673);
		new CodeEntry(66922);
		new CodeEntry(69250);
		new CodeEntry(32330);
		new CodeEntry(50950);
		new CodeEntry(45419);
		new CodeEntry(43858);
		new CodeEntry(52282);
		new CodeEntry(82701);
		new CodeEntry(57811);
		new CodeEntry(62181);
		new CodeEntry(76872);
		new CodeEntry(60372);
		new CodeEntry(66701);
		new CodeEntry(75898);
		new CodeEntry(37325);
		new CodeEntry(48649);
		new CodeEntry(69647);
		new CodeEntry(53780);
		new CodeEntry(45780);
		new CodeEntry(63048);
		new CodeEntry(72798);
		new CodeEntry(65447);
		new CodeEntry(53507);
		new CodeEntry(54097);
		new CodeEntry(57035);
		new CodeEntry(71653);
		new CodeEntry(53172);
		new CodeEntry(65084);
		new CodeEntry(50679);
		new CodeEntry(80240);
		new CodeEntry(43768);
		new CodeEntry(72905);
		new CodeEntry(73497);
		new CodeEntry(73496);
		new CodeEntry(73503);
		new CodeEntry(73498);
		new CodeEntry(10324);
		new CodeEntry(26289);
		new CodeEntry(26288);
		new CodeEntry(26330);
		new CodeEntry(25150);
		new CodeEntry(25159);
		new CodeEntry(25151);
		return new CodeEntry(27617);
	}

	CodeEntry entry686 = new CodeEntry(27268);
	CodeEntry entry706 = initEntry706();

	/**
	 * Its final construction, 27618, is stored in entry706. Everything above it in this method is
	 * dropped once the method returns.
	 */
	static CodeEntry initEntry706() {
		new CodeEntry(57960);
		new CodeEntry(60091);
		new CodeEntry(60171);
		new CodeEntry(60095);
		new CodeEntry(60097);
		new CodeEntry(57959);
		new CodeEntry(60099);
		new CodeEntry(60172);
		new CodeEntry(60096);
		new CodeEntry(60098);
		new CodeEntry(55568);
		new CodeEntry(57963);
		new CodeEntry(60123);
		new CodeEntry(60170);
		new CodeEntry(55569);
		new CodeEntry(57961);
		new CodeEntry(57962);
		new CodeEntry(21764);
		new CodeEntry(34000);
		return new CodeEntry(27618);
	}

	CodeEntry entry718 = initEntry718();

	/**
	 * The 26561 entry becomes entry718. The ones above are built first and not retained.
	 */
	static CodeEntry initEntry718() {
		new CodeEntry(33769);
		new CodeEntry(33766);
		new CodeEntry(33767);
		new CodeEntry(33768);
		new CodeEntry(32117);
		new CodeEntry(32116);
		new CodeEntry(41659);
		new CodeEntry(25149);
		new CodeEntry(25160);
		new CodeEntry(73746);
		new CodeEntry(73747);
		return new CodeEntry(26561);
	}

	CodeEntry entry739 = initEntry739();

	/**
	 * The 27113 entry becomes entry739, and entry740 below then builds 27112 right after it.
	 */
	static CodeEntry initEntry739() {
		new CodeEntry(17710);
		new CodeEntry(31389);
		new CodeEntry(31388);
		new CodeEntry(50721);
		new CodeEntry(61855);
		new CodeEntry(89305);
		new CodeEntry(69660);
		new CodeEntry(82594);
		new CodeEntry(82595);
		new CodeEntry(52286);
		new CodeEntry(24968);
		new CodeEntry(17844);
		new CodeEntry(17845);
		new CodeEntry(33613);
		new CodeEntry(22986);
		new CodeEntry(26307);
		new CodeEntry(26306);
		new CodeEntry(87009);
		new CodeEntry(22458);
		new CodeEntry(22457);
		return new CodeEntry(27113);
	}

	CodeEntry entry740 = new CodeEntry(27112);
	CodeEntry entry884 = initEntry884();

	/**
	 * This is the longest run in the interface, and every construction before the return is
	 * dropped. A failure anywhere in it stops interface setup before entry884 and all later fields
	 * are assigned.
	 */
	static CodeEntry initEntry884() {
		new CodeEntry(18651);
		new CodeEntry(18652);
		new CodeEntry(11740);
		new CodeEntry(11741);
		new CodeEntry(19180);
		new CodeEntry(18658);
		new CodeEntry(18657);
		new CodeEntry(18655);
		new CodeEntry(18656);
		new CodeEntry(19178);
		new CodeEntry(18660);
		new CodeEntry(19176);
		new CodeEntry(19177);
		new CodeEntry(18659);
		new CodeEntry(18654);
		new CodeEntry(18653);
		new CodeEntry(21672);
		new CodeEntry(19179);
		new CodeEntry(20196);
		new CodeEntry(20197);
		new CodeEntry(20569);
		new CodeEntry(20568);
		new CodeEntry(20571);
		new CodeEntry(20570);
		new CodeEntry(26305);
		new CodeEntry(26304);
		new CodeEntry(14125);
		new CodeEntry(87045);
		new CodeEntry(87044);
		new CodeEntry(25173);
		new CodeEntry(38028);
		new CodeEntry(27880);
		new CodeEntry(53820);
		new CodeEntry(51402);
		new CodeEntry(51403);
		new CodeEntry(37359);
		new CodeEntry(37360);
		new CodeEntry(44066);
		new CodeEntry(26906);
		new CodeEntry(26901);
		new CodeEntry(26903);
		new CodeEntry(26908);
		new CodeEntry(33591);
		new CodeEntry(81600);
		new CodeEntry(36044);
		new CodeEntry(18484);
		new CodeEntry(21521);
		new CodeEntry(13222);
		new CodeEntry(26905);
		new CodeEntry(26900);
		new CodeEntry(12612);
		new CodeEntry(12608);
		new CodeEntry(12607);
		new CodeEntry(39243);
		new CodeEntry(61135);
		new CodeEntry(26960);
		new CodeEntry(26907);
		new CodeEntry(26904);
		new CodeEntry(43976);
		new CodeEntry(23873);
		new CodeEntry(12604);
		new CodeEntry(19188);
		new CodeEntry(12606);
		new CodeEntry(35102);
		new CodeEntry(12613);
		new CodeEntry(13493);
		new CodeEntry(25675);
		new CodeEntry(13248);
		new CodeEntry(12603);
		new CodeEntry(44600);
		new CodeEntry(12605);
		new CodeEntry(26902);
		new CodeEntry(81623);
		new CodeEntry(24880);
		new CodeEntry(66200);
		new CodeEntry(63533);
		new CodeEntry(15078);
		new CodeEntry(21746);
		new CodeEntry(24467);
		new CodeEntry(27287);
		new CodeEntry(27288);
		new CodeEntry(27257);
		new CodeEntry(27258);
		new CodeEntry(80765);
		new CodeEntry(80766);
		new CodeEntry(81407);
		new CodeEntry(80555);
		new CodeEntry(80556);
		new CodeEntry(80554);
		new CodeEntry(4804);
		new CodeEntry(4712);
		new CodeEntry(4805);
		new CodeEntry(4790);
		new CodeEntry(6090);
		new CodeEntry(6092);
		new CodeEntry(6091);
		new CodeEntry(6089);
		new CodeEntry(4711);
		new CodeEntry(10429);
		new CodeEntry(12251);
		new CodeEntry(27626);
		new CodeEntry(23754);
		new CodeEntry(23753);
		new CodeEntry(23752);
		new CodeEntry(26173);
		new CodeEntry(26172);
		new CodeEntry(44858);
		new CodeEntry(31117);
		new CodeEntry(32918);
		new CodeEntry(26171);
		new CodeEntry(26174);
		new CodeEntry(46064);
		new CodeEntry(27533);
		new CodeEntry(20081);
		new CodeEntry(63360);
		new CodeEntry(31118);
		new CodeEntry(23751);
		new CodeEntry(42535);
		new CodeEntry(30541);
		new CodeEntry(23755);
		new CodeEntry(23756);
		new CodeEntry(56630);
		new CodeEntry(22983);
		new CodeEntry(22984);
		new CodeEntry(23935);
		new CodeEntry(30542);
		new CodeEntry(86632);
		new CodeEntry(86633);
		new CodeEntry(10431);
		new CodeEntry(53564);
		new CodeEntry(41268);
		new CodeEntry(42271);
		new CodeEntry(42272);
		new CodeEntry(46110);
		new CodeEntry(42273);
		new CodeEntry(46089);
		new CodeEntry(59725);
		new CodeEntry(49297);
		new CodeEntry(49298);
		new CodeEntry(49299);
		new CodeEntry(49295);
		new CodeEntry(49296);
		new CodeEntry(11168);
		// The 47289 entry is the one kept, in entry884.
		return new CodeEntry(47289);
	}

	/**
	 * Built inline directly after initEntry884 returns, so 47294 follows 47289.
	 */
	CodeEntry entry885 = new CodeEntry(47294);
	CodeEntry entry887 = initEntry887();

	/**
	 * Drops the 50570 entry and returns the 47295 entry. entry888 then builds 47296.
	 */
	static CodeEntry initEntry887() {
		new CodeEntry(50570);
		return new CodeEntry(47295);
	}

	CodeEntry entry888 = new CodeEntry(47296);
	CodeEntry entry889 = new CodeEntry(20599);
	CodeEntry entry890 = new CodeEntry(20600);
	CodeEntry entry891 = new CodeEntry(20601);
	CodeEntry entry892 = new CodeEntry(47290);
	CodeEntry entry893 = new CodeEntry(47291);
	/**
	 * The helper builds 50569, 50568 and 50571 and drops them. It then returns the 47335 entry, so
	 * entry897 holds that one.
	 */
	CodeEntry entry897 = initEntry897();

	static CodeEntry initEntry897() {
		new CodeEntry(50569);
		new CodeEntry(50568);
		new CodeEntry(50571);
		return new CodeEntry(47335);
	}

	/**
	 * The inline fields from here through entry925 each build exactly one entry, in declaration
	 * order. Reordering the declarations reorders the constructions.
	 */
	CodeEntry entry898 = new CodeEntry(47297);
	CodeEntry entry899 = new CodeEntry(47298);
	CodeEntry entry900 = new CodeEntry(47299);
	CodeEntry entry901 = new CodeEntry(47300);
	CodeEntry entry902 = new CodeEntry(47301);
	CodeEntry entry903 = new CodeEntry(47302);
	CodeEntry entry904 = new CodeEntry(47303);
	CodeEntry entry905 = new CodeEntry(47304);
	CodeEntry entry906 = new CodeEntry(88955);
	CodeEntry entry907 = new CodeEntry(88957);
	CodeEntry entry908 = new CodeEntry(47305);
	CodeEntry entry909 = new CodeEntry(47306);
	CodeEntry entry910 = new CodeEntry(47307);
	CodeEntry entry911 = new CodeEntry(47308);
	CodeEntry entry912 = new CodeEntry(47309);
	CodeEntry entry913 = new CodeEntry(47310);
	CodeEntry entry914 = new CodeEntry(47311);
	CodeEntry entry915 = new CodeEntry(47312);
	CodeEntry entry916 = new CodeEntry(47313);
	CodeEntry entry917 = new CodeEntry(47314);
	CodeEntry entry918 = new CodeEntry(47315);
	CodeEntry entry919 = new CodeEntry(88956);
	CodeEntry entry920 = new CodeEntry(88958);
	CodeEntry entry921 = new CodeEntry(47316);
	CodeEntry entry922 = new CodeEntry(47317);
	CodeEntry entry923 = new CodeEntry(47318);
	CodeEntry entry924 = new CodeEntry(47339);
	CodeEntry entry925 = new CodeEntry(47319);
	CodeEntry entry928 = initEntry928();

	/**
	 * Three constructions: 72597 and 72350 are dropped, then the 47320 entry is returned to
	 * entry928.
	 */
	static CodeEntry initEntry928() {
		new CodeEntry(72597);
		new CodeEntry(72350);
		return new CodeEntry(47320);
	}

	CodeEntry entry929 = new CodeEntry(47321);
	CodeEntry entry930 = new CodeEntry(47322);
	CodeEntry entry931 = new CodeEntry(80248);
	CodeEntry entry932 = new CodeEntry(47323);
	CodeEntry entry933 = new CodeEntry(80244);
	CodeEntry entry934 = new CodeEntry(80245);
	CodeEntry entry935 = new CodeEntry(47324);
	CodeEntry entry936 = new CodeEntry(47325);
	CodeEntry entry937 = new CodeEntry(47326);
	CodeEntry entry939 = initEntry939();

	/**
	 * Drops the 77447 entry and returns the 47288 entry. It runs after entry937 has built 47326.
	 */
	static CodeEntry initEntry939() {
		new CodeEntry(77447);
		return new CodeEntry(47288);
	}

	CodeEntry entry940 = new CodeEntry(47273);
	CodeEntry entry941 = new CodeEntry(47281);
	CodeEntry entry942 = new CodeEntry(47272);
	CodeEntry entry943 = new CodeEntry(47283);
	CodeEntry entry944 = new CodeEntry(47285);
	CodeEntry entry948 = initEntry948();

	/**
	 * Four constructions, ending with 47284 for entry948. 59552, 50564 and 50566 are dropped
	 * before it.
	 */
	static CodeEntry initEntry948() {
		new CodeEntry(59552);
		new CodeEntry(50564);
		new CodeEntry(50566);
		return new CodeEntry(47284);
	}

	CodeEntry entry949 = new CodeEntry(47287);
	CodeEntry entry950 = new CodeEntry(47286);
	CodeEntry entry953 = initEntry953();

	/**
	 * Drops 50563 and 50565, then returns the 47282 entry for entry953.
	 */
	static CodeEntry initEntry953() {
		new CodeEntry(50563);
		new CodeEntry(50565);
		return new CodeEntry(47282);
	}

	CodeEntry entry954 = new CodeEntry(47275);
	CodeEntry entry955 = new CodeEntry(47278);
	CodeEntry entry957 = initEntry957();

	/**
	 * Drops 50573 and returns 47276. The next field, entry958, builds 47277.
	 */
	static CodeEntry initEntry957() {
		new CodeEntry(50573);
		return new CodeEntry(47276);
	}

	CodeEntry entry958 = new CodeEntry(47277);
	CodeEntry entry959 = new CodeEntry(20603);
	CodeEntry entry961 = initEntry961();

	/**
	 * Drops 69562 and returns 47280 for entry961. entry962 then builds 47279.
	 */
	static CodeEntry initEntry961() {
		new CodeEntry(69562);
		return new CodeEntry(47280);
	}

	CodeEntry entry962 = new CodeEntry(47279);
	CodeEntry entry964 = initEntry964();

	/**
	 * Drops 50567 and returns the 20602 entry for entry964. No inline field sits between this
	 * helper and initEntry968.
	 */
	static CodeEntry initEntry964() {
		new CodeEntry(50567);
		return new CodeEntry(20602);
	}

	CodeEntry entry968 = initEntry968();

	/**
	 * Four constructions. 80249, 50574 and 50572 are dropped, then 47271 is returned to entry968.
	 */
	static CodeEntry initEntry968() {
		new CodeEntry(80249);
		new CodeEntry(50574);
		new CodeEntry(50572);
		return new CodeEntry(47271);
	}

	CodeEntry entry969 = new CodeEntry(47274);
	CodeEntry entry970 = new CodeEntry(46824);
	CodeEntry entry971 = new CodeEntry(47292);
	CodeEntry entry973 = initEntry973();

	/**
	 * Drops 73774 and returns 47293, which entry973 holds.
	 */
	static CodeEntry initEntry973() {
		new CodeEntry(73774);
		return new CodeEntry(47293);
	}

	CodeEntry entry974 = new CodeEntry(47327);
	CodeEntry entry975 = new CodeEntry(47328);
	CodeEntry entry976 = new CodeEntry(47329);
	CodeEntry entry977 = new CodeEntry(47330);
	CodeEntry entry978 = new CodeEntry(47331);
	CodeEntry entry979 = new CodeEntry(47332);
	CodeEntry entry980 = new CodeEntry(47333);
	CodeEntry entry981 = new CodeEntry(47334);
	CodeEntry entry982 = new CodeEntry(47336);
	/**
	 * entry983 builds 37384 before entry984 builds 37383, following field order rather than
	 * numeric order.
	 */
	CodeEntry entry983 = new CodeEntry(37384);
	CodeEntry entry984 = new CodeEntry(37383);
	CodeEntry entry996 = initEntry996();

	/**
	 * The last helper, run just before initialize(). Its returned 9747 entry becomes entry996.
	 */
	static CodeEntry initEntry996() {
		new CodeEntry(16698);
		new CodeEntry(11021);
		new CodeEntry(34909);
		new CodeEntry(11167);
		new CodeEntry(9837);
		new CodeEntry(19750);
		new CodeEntry(20089);
		new CodeEntry(19753);
		new CodeEntry(25962);
		new CodeEntry(20092);
		new CodeEntry(35304);
		return new CodeEntry(9747);
	}

	/**
	 * Declared last, so initialize() runs only after every CodeEntry field above has been
	 * assigned. On the same thread, a read during setup sees the default false.
	 */
	boolean initialized = initialize();

	/**
	 * Calling this directly first triggers interface initialization if it has not happened yet.
	 * That setup already runs this method once for the field, so the explicit call then constructs
	 * its four entries a second time. Both calls return true.
	 */
	public static boolean initialize() {
		// These four entries are built and dropped like the helpers' leading entries, but nothing
		// here returns a CodeEntry.
		new CodeEntry(12845);
		new CodeEntry(42424);
		new CodeEntry(33925);
		new CodeEntry(23734);
		// The return is unconditional. A throwing constructor above propagates instead of
		// returning false, so this method never makes initialized false.
		return true;
	}
}
