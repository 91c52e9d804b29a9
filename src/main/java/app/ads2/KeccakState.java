/*
 * Every word is a public int field that the rounds read and overwrite directly. The constructor
 * builds an ordered list of ten callbacks, and each one is bound to this same instance. No method
 * here resets the fields, so a second pass over one instance starts from whatever the previous
 * rounds left behind. Callers therefore need a new KeccakState for each block if they want the
 * all-zero start.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;

/**
 * The word state of the bitsliced cipher that MessageCipher runs over a 256-byte block: one int
 * per lane, register, slice or wire of the boolean circuit, all zero at the start, and the rounds
 * that rewrite them in place. The encoder goes last and writes the state out to the block. The
 * tree holds the rounds and the encoder but no step that reads the input block into the state, so
 * the block only shapes the result through MessageCipher's keystream.
 */
public final class KeccakState {
    /**
     * The list is created by the field initializer, so it exists before the constructor body adds
     * to it. It is an ArrayList, so it keeps insertion order for anyone iterating it. It is public
     * and mutable, so outside code can add or remove steps.
     */
    public final List<BytePairCallback> callbacks = new ArrayList<>();

    /**
     * These fields are non-final instance ints, so Java sets each one to zero. Any callback
     * holding this instance can change any of them, and nothing synchronizes access. Sharing one
     * instance across threads would mix their rounds.
     */
    public int A, A0, B, B0, C, C0, D, D0, E, E0;
    public int F, F0, G, G0, H, H0, I, I0, J, J0;
    public int K0, L, L0, M, M0, N, N0, O, O0, P;
    public int P0, Q, Q0, R, R0, S, S0, T, T0, U;
    public int U0, V, V0, W, W0, X, X0, Y, Y0, Z;
    public int Z0, a, a0, a1, abstractLane, abstractReg, b, b0, b1, booleanLane;
    public int booleanReg, breakLane, breakReg, byteLane, byteReg, c, c0, c1, caseLane, caseReg;
    public int catchLane, catchReg, charLane, charReg, classLane, classReg, constLane, constReg, continueLane, continueReg;
    public int d, d0, d1, defaultLane, defaultReg, doLane, doReg, doubleLane, doubleReg, e;
    public int e0, e1, elseLane, elseReg, extendsLane, extendsReg, f, f0, f1, finalLane;
    public int finalReg, finallyLane, finallyReg, floatLane, floatReg, forLane, forReg, g, g0, g1;
    public int gotoLane, gotoReg, h, h0, h1, i, i0, i1, ifLane, ifReg;
    public int implementsLane, implementsReg, importLane, importReg, instanceofLane, instanceofReg, intLane, intReg, interfaceLane, interfaceReg;
    public int j, j0, j1, k, k0, k1, l, l0, l1, lane0;
    /**
     * The numbered fields are declared in string-sort order (lane1, lane10, lane100, …) rather
     * than numeric order. Declaration order has no effect, because code reaches each field by
     * name.
     */
    public int lane1, lane10, lane100, lane101, lane102, lane103, lane104, lane105, lane106, lane107;
    public int lane108, lane109, lane11, lane110, lane111, lane112, lane113, lane114, lane115, lane116;
    public int lane117, lane118, lane119, lane12, lane120, lane121, lane122, lane123, lane124, lane125;
    public int lane126, lane127, lane128, lane129, lane13, lane130, lane131, lane132, lane133, lane134;
    public int lane135, lane136, lane137, lane138, lane139, lane14, lane140, lane141, lane142, lane143;
    public int lane144, lane145, lane146, lane147, lane148, lane149, lane15, lane150, lane151, lane152;
    public int lane153, lane154, lane155, lane156, lane157, lane158, lane159, lane16, lane160, lane161;
    public int lane162, lane163, lane164, lane165, lane166, lane167, lane168, lane169, lane17, lane170;
    public int lane171, lane172, lane173, lane174, lane18, lane19, lane2, lane20, lane21, lane22;
    public int lane23, lane24, lane25, lane26, lane27, lane28, lane29, lane3, lane30, lane31;
    public int lane32, lane33, lane34, lane35, lane36, lane37, lane38, lane39, lane4, lane40;
    public int lane41, lane42, lane43, lane44, lane45, lane46, lane47, lane48, lane49, lane5;
    public int lane50, lane51, lane52, lane53, lane54, lane55, lane56, lane57, lane58, lane59;
    public int lane6, lane60, lane61, lane62, lane63, lane64, lane65, lane66, lane67, lane68;
    public int lane69, lane7, lane70, lane71, lane72, lane73, lane74, lane75, lane76, lane77;
    public int lane78, lane79, lane8, lane80, lane81, lane82, lane83, lane84, lane85, lane86;
    public int lane87, lane88, lane89, lane9, lane90, lane91, lane92, lane93, lane94, lane95;
    public int lane96, lane97, lane98, lane99, laneA, laneA0, laneA1, laneAbstract3, laneB, laneB0;
    public int laneB1, laneBoolean3, laneBreak3, laneByte4, laneC, laneC0, laneC1, laneCase4, laneCatch3, laneChar3;
    public int laneClass3, laneConst3, laneContinue3, laneD, laneD0, laneD1, laneDefault3, laneDo5, laneE, laneE0;
    public int laneElse3, laneExtends3, laneF, laneF0, laneF1, laneFinal3, laneFinally3, laneFloat3, laneFor3, laneG;
    public int laneG0, laneG1, laneGoto4, laneH, laneH0, laneH1, laneI, laneI0, laneI1, laneIf3;
    public int laneImplements3, laneImport3, laneInstanceof3, laneInt4, laneJ, laneJ1, laneK, laneK0, laneK1, laneL;
    public int laneL0, laneL1, laneLong3, laneM, laneM0, laneM1, laneN, laneN0, laneNative3, laneNew3;
    public int laneO, laneO0, laneP, laneP0, lanePackage3, lanePrivate3, laneProtected3, lanePublic3, laneQ, laneQ0;
    public int laneR, laneReturn3, laneS, laneS0, laneShort3, laneStatic3, laneStrictfp3, laneSwitch3, laneSynchronized3, laneT;
    public int laneT0, laneThis3, laneThrow3, laneThrows3, laneTry4, laneU, laneU0, laneUA, laneUA0, laneUB;
    public int laneUB0, laneUC, laneUC0, laneUD, laneUD0, laneUE, laneUE0, laneUF, laneUF0, laneUG;
    public int laneUG0, laneUH, laneUH0, laneUI, laneUI0, laneUJ0, laneUK0, laneUL, laneUL0, laneUM;
    public int laneUM0, laneUN, laneUN0, laneUO, laneUO0, laneUP, laneUP0, laneUQ0, laneUR, laneUR0;
    public int laneUS, laneUS0, laneUT, laneUT0, laneUU, laneUU0, laneUV, laneUV0, laneUW, laneUX;
    public int laneUX0, laneUY, laneUY0, laneUZ, laneUZ0, laneV, laneV0, laneVoid3, laneVolatile3, laneW;
    public int laneW0, laneWhile3, laneX, laneX0, laneY, laneY0, laneZ, laneZ0, longLane, longReg;
    public int m, m0, m1, n, n0, n1, nativeLane, nativeReg, newLane, newReg;
    public int o, o0, o1, p, p0, p1, packageLane, packageReg, privateLane, privateReg;
    public int protectedLane, protectedReg, publicLane, publicReg, q, q0, q1, r, r0, r1;
    /**
     * The numbered s fields follow the same string-sort order (s0, s1, s10, …).
     */
    public int returnLane, s, s0, s1, s10, s11, s12, s13, s14, s15;
    public int s16, s17, s18, s19, s2, s20, s21, s22, s23, s24;
    public int s25, s26, s27, s28, s29, s3, s30, s31, s32, s33;
    public int s34, s35, s36, s37, s38, s39, s4, s40, s41, s42;
    public int s43, s44, s45, s46, s47, s48, s49, s5, s50, s51;
    public int s52, s53, s54, s55, s56, s57, s58, s59, s6, s60;
    public int s61, s62, s63, s64, s65, s66, s67, s68, s69, s7;
    public int s70, s71, s72, s73, s74, s75, s76, s77, s78, s79;
    public int s8, s80, s81, s82, s83, s84, s85, s86, s87, s9;
    /**
     * The slice fields are also listed in string-sort order.
     */
    public int shortLane, slice0, slice1, slice10, slice100, slice101, slice102, slice103, slice104, slice105;
    public int slice106, slice107, slice108, slice109, slice11, slice110, slice111, slice112, slice113, slice114;
    public int slice115, slice116, slice117, slice118, slice119, slice12, slice120, slice121, slice122, slice123;
    public int slice124, slice125, slice126, slice127, slice128, slice129, slice13, slice130, slice131, slice132;
    public int slice133, slice134, slice135, slice136, slice137, slice138, slice139, slice14, slice140, slice141;
    public int slice142, slice143, slice144, slice145, slice146, slice147, slice148, slice149, slice15, slice150;
    public int slice151, slice152, slice153, slice154, slice155, slice156, slice157, slice16, slice17, slice18;
    public int slice19, slice2, slice20, slice21, slice22, slice23, slice24, slice25, slice26, slice27;
    public int slice28, slice29, slice3, slice30, slice31, slice32, slice33, slice34, slice35, slice36;
    public int slice37, slice38, slice39, slice4, slice40, slice41, slice42, slice43, slice44, slice45;
    public int slice46, slice47, slice48, slice49, slice5, slice50, slice51, slice52, slice53, slice54;
    public int slice55, slice56, slice57, slice58, slice59, slice6, slice60, slice61, slice62, slice63;
    public int slice64, slice65, slice66, slice67, slice68, slice69, slice7, slice70, slice71, slice72;
    public int slice73, slice74, slice75, slice76, slice77, slice78, slice79, slice8, slice80, slice81;
    public int slice82, slice83, slice84, slice85, slice86, slice87, slice88, slice89, slice9, slice90;
    public int slice91, slice92, slice93, slice94, slice95, slice96, slice97, slice98, slice99, staticLane;
    public int staticReg, strictfpLane, strictfpReg, superLane, superReg, switchLane, switchReg, synchronizedLane, synchronizedReg, t;
    public int t0, t1, thisLane, thisReg, throwLane, throwReg, throwsLane, throwsReg, transientLane, transientReg;
    public int tryLane, u, u0, v, v0, voidLane, voidReg, volatileLane, volatileReg, w;
    /**
     * The wire fields are listed in string-sort order, starting from wire1.
     */
    public int w0, whileLane, whileReg, wire1, wire10, wire100, wire101, wire102, wire103, wire104;
    public int wire105, wire106, wire107, wire108, wire109, wire11, wire110, wire111, wire112, wire113;
    public int wire114, wire115, wire116, wire117, wire118, wire119, wire12, wire120, wire121, wire122;
    public int wire123, wire124, wire125, wire126, wire127, wire128, wire129, wire13, wire130, wire131;
    public int wire132, wire133, wire134, wire135, wire136, wire137, wire14, wire15, wire16, wire17;
    public int wire18, wire19, wire2, wire20, wire21, wire22, wire23, wire24, wire25, wire26;
    public int wire27, wire28, wire29, wire3, wire30, wire31, wire32, wire33, wire34, wire35;
    public int wire36, wire37, wire38, wire39, wire4, wire40, wire41, wire42, wire43, wire44;
    public int wire45, wire46, wire47, wire48, wire49, wire5, wire50, wire51, wire52, wire53;
    public int wire54, wire55, wire56, wire57, wire58, wire59, wire6, wire60, wire61, wire62;
    public int wire63, wire64, wire65, wire66, wire67, wire68, wire69, wire7, wire70, wire71;
    public int wire72, wire73, wire74, wire75, wire76, wire77, wire78, wire79, wire8, wire80;
    public int wire81, wire82, wire83, wire84, wire85, wire86, wire87, wire88, wire89, wire9;
    public int wire90, wire91, wire92, wire93, wire94, wire95, wire96, wire97, wire98, wire99;
    /**
     * The word fields are listed in string-sort order, starting from word0.
     */
    public int word0, word1, word10, word100, word101, word102, word103, word104, word105, word106;
    public int word107, word108, word109, word11, word110, word111, word112, word113, word114, word115;
    public int word116, word117, word118, word119, word12, word120, word121, word122, word123, word124;
    public int word125, word126, word127, word128, word129, word13, word130, word131, word132, word133;
    public int word134, word135, word136, word137, word138, word139, word14, word140, word141, word142;
    public int word143, word144, word145, word146, word147, word148, word149, word15, word150, word151;
    public int word152, word153, word154, word155, word156, word157, word158, word159, word16, word17;
    public int word18, word19, word2, word20, word21, word22, word23, word24, word25, word26;
    public int word27, word28, word29, word3, word30, word31, word32, word33, word34, word35;
    public int word36, word37, word38, word39, word4, word40, word41, word42, word43, word44;
    public int word45, word46, word47, word48, word49, word5, word50, word51, word52, word53;
    public int word54, word55, word56, word57, word58, word59, word6, word60, word61, word62;
    public int word63, word64, word65, word66, word67, word68, word69, word7, word70, word71;
    public int word72, word73, word74, word75, word76, word77, word78, word79, word8, word80;
    public int word81, word82, word83, word84, word85, word86, word87, word88, word89, word9;
    public int word90, word91, word92, word93, word94, word95, word96, word97, word98, word99;
    public int x, x0, y, y0, z, z0;

    /**
     * Each add passes this state and null, so all ten callbacks work on the same fields. The order
     * of these calls is the list order. Moving a line moves that step for any code that runs the
     * callbacks in sequence or by index.
     */
    public KeccakState() {
        callbacks.add(new StatePermutation2(this, null));
        callbacks.add(new BitsliceTransform(this, null));
        callbacks.add(new BitslicePermutation(this, null));
        callbacks.add(new StateMixer(this, null));
        callbacks.add(new PermutationRound(this, null));
        callbacks.add(new BitslicedPermutation(this, null));
        callbacks.add(new KeccakPermutation(this, null));
        callbacks.add(new KeccakPermutation2(this, null));
        callbacks.add(new StateTransform(this, null));
        // This is the tenth entry, index 9, after every other step.
        callbacks.add(new StateEncoder(this, null));
    }
}
