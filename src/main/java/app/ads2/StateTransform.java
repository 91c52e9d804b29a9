/*
 * Runs one in-place mixing round over the int fields of a shared KeccakState, using a long
 * straight-line network of AND, OR, XOR and NOT, and exposes it as a BytePairCallback. The
 * constructor stores a reference to the state, so each handleBytes call advances that same object
 * and callers read the result there. The network has no shifts or arithmetic, so each of the 32
 * bit positions is computed independently and nothing can overflow. Fields are read near the top
 * and cached in locals, reused as scratch while results travel through locals t0 to t442, and
 * finally overwritten with outputs, so statement order decides what each field read sees.
 */
package app.ads2;

/**
 * Holds no state besides the state reference, so repeated calls compose rounds on one object.
 * Calls sharing a state must not overlap, because each call reads and writes dozens of its fields
 * one at a time.
 */
public final class StateTransform implements BytePairCallback {
    /**
     * Final, so the reference cannot be swapped, but the fields behind it stay open: anything
     * written to them between calls becomes the next round's input.
     */
    public final KeccakState state;

    public StateTransform(KeccakState state, Placeholder2 placeholder2x) {
        this.state = state;
    }

    // Mixes the state words in place through a fixed network of boolean operations; the arguments are not read.
    @Override
    public final void handleBytes(byte[] bs, byte[] bs1) {
        // The local alias only shortens access; every write below still lands in the shared
        // object.
        KeccakState keccakState = this.state;
        // The incoming a must be cached now: field a is replaced by t11 further down, but this
        // value is still needed for k1 and for the mix into e0.
        int a = keccakState.a;
        // k1 absorbs a, then switchLane absorbs k1, and the result is t0. With k1=1100, a=1010 and
        // switchLane=0011 in the low bits, k1 becomes 0110 and t0 = 0110 ^ 0011 = 0101. k1 is
        // overwritten three lines later, so this k1 matters only through t0.
        int t0 = (keccakState.k1 ^= a) ^ keccakState.switchLane;
        keccakState.switchLane = t0;
        int instanceofLane = keccakState.instanceofLane;
        // t1 and t2 are the same value, t0 & instanceofLane, stored into k1 and t. Both locals are
        // kept because t1 later rebuilds k1 and t2 rebuilds t, through different chains. With
        // t0=0101 and instanceofLane=0110 both are 0100.
        int t1 = keccakState.k1 = t0 & instanceofLane;
        int t2 = keccakState.t = t0 & instanceofLane;
        // t3 and t4 both equal t0 with the instanceofLane bits cleared, 0001 in the example above.
        // t3 is later folded into b0's value t346, and t4 into F0.
        int t3 = keccakState.b0 = ~instanceofLane & t0;
        int t4 = keccakState.F0 = ~instanceofLane & t0;
        int t5 = keccakState.W;
        int p0 = keccakState.p0;
        // t6 = W & p0 is reused four times below (l0, e0, U0 and t22). p0 is touched only once
        // more, when t433 is folded back into it.
        int t6 = t5 & p0;
        keccakState.l0 = t6;
        int t7 = keccakState.I0;
        // e0 is rewritten four times in one expression, and only the last value, t8, is used. c0
        // and q0 are read here before they are overwritten a few lines down, so moving this line
        // after those writes would change t8.
        int t8 = keccakState.e0 = (keccakState.e0 = (keccakState.e0 = (keccakState.e0 = t6 & t7) ^ keccakState.c0) & ~keccakState.elseLane) ^ keccakState.q0;
        int p = keccakState.p;
        // t9 ORs t8 with p, XORs in the incoming a, then absorbs nativeLane. It becomes the new
        // nativeLane and is a mask through most of the round.
        int t9 = (keccakState.e0 = a ^ (keccakState.e0 = t8 | p)) ^ keccakState.nativeLane;
        keccakState.nativeLane = t9;
        int newLane = keccakState.newLane;
        // t9 and newLane yield every basic two-input result: t10 AND, t11 XOR (the new a), t13 OR,
        // t14 t9 without newLane, and t16 newLane without t9. With t9=0101 and newLane=0011 these
        // are 0001, 0110, 0111, 0100 and 0010.
        int t10 = keccakState.e0 = t9 & newLane;
        int t11 = t9 ^ newLane;
        keccakState.a = t11;
        int extendsLane = keccakState.extendsLane;
        int t12 = keccakState.q0 = extendsLane | t11;
        int t13 = keccakState.c0 = newLane | t9;
        int t14 = t9 & ~newLane;
        keccakState.z0 = t14;
        int t15 = keccakState.R0 = newLane | t14;
        int t16 = newLane & ~t9;
        keccakState.G = t16;
        int t17 = keccakState.j1 = extendsLane | t16;
        // newLane & ~t16 reduces to newLane & t9, the same bits as t10. In the example, 0011 &
        // ~0010 = 0001.
        int t18 = newLane & ~t16;
        keccakState.k = t18;
        int t19 = keccakState.A0 = extendsLane | t18;
        // U0 absorbs t6, W0 absorbs the new U0, and g0 absorbs the new W0, giving t20. Each field
        // ends as the XOR of its old value and the previous link in the chain.
        int t20 = keccakState.g0 = (keccakState.W0 = (keccakState.U0 ^= t6) ^ keccakState.W0) ^ keccakState.g0;
        int t21 = keccakState.P;
        // l0 is written twice in a row; the value that survives is longLane ^ (t6 & ~P). The P
        // read here is replaced much later by t387.
        int t22 = keccakState.l0 = t6 & ~t21;
        int t23 = keccakState.longLane ^ t22;
        keccakState.l0 = t23;
        // longLane takes ~t23 & t7, then absorbs f1. The XOR chain then continues through X and q
        // into thisLane, giving t24, which later masks the rebuilt longLane, y, d1 and C0.
        int t24 = keccakState.thisLane = (keccakState.q = (keccakState.X = (keccakState.longLane = (keccakState.longLane = ~t23 & t7) ^ keccakState.f1)
                ^ keccakState.X) ^ keccakState.q) ^ keccakState.thisLane;
        // Z0 is reused three times as scratch: it absorbs t23, is ORed with p, and is XORed with
        // t20. strictfpLane then absorbs that result to form t25.
        int t25 = (keccakState.Z0 = t20 ^ (keccakState.Z0 = (keccakState.Z0 = t23 ^ keccakState.Z0) | p)) ^ keccakState.strictfpLane;
        keccakState.strictfpLane = t25;
        int t26 = keccakState.J0;
        // t27 and t28 are both J0 & t25, and t29 and t30 are both J0 & ~t25. They are stored in
        // different fields and feed t123, t153, t132 and t152 respectively.
        int t27 = keccakState.Z0 = t26 & t25;
        int t28 = keccakState.g0 = t26 & t25;
        int t29 = keccakState.l0 = t26 & ~t25;
        int t30 = keccakState.q = t26 & ~t25;
        int z = keccakState.z;
        // b1 absorbs z, then publicLane absorbs b1, giving t31. t31 is mixed with the masked O/a1
        // chain to form the new whileLane.
        int t31 = keccakState.publicLane = (keccakState.b1 ^= z) ^ keccakState.publicLane;
        int byteLane = keccakState.byteLane;
        int transientLane = keccakState.transientLane;
        // (byteLane | transientLane) ^ transientLane equals byteLane & ~transientLane. For
        // example, byteLane=1100 and transientLane=1010 give 1110 ^ 1010 = 0100.
        int t32 = (keccakState.byteLane = byteLane | transientLane) ^ transientLane;
        keccakState.byteLane = t32;
        int t33 = keccakState.a1 = (keccakState.O ^= t32) ^ keccakState.a1;
        int packageLane = keccakState.packageLane;
        // whileLane receives t34, which drives the next stretch. It is ANDed against o0, n, d0,
        // j0, y and caseLane to build t35 through t50 and the y/caseLane mixes.
        int t34 = (keccakState.a1 = t31 ^ (keccakState.a1 = t33 & ~packageLane)) ^ keccakState.whileLane;
        keccakState.whileLane = t34;
        int o0 = keccakState.o0;
        int t35 = keccakState.a1 = t34 & o0;
        int throwsLane = keccakState.throwsLane;
        int t36 = keccakState.a1 = t35 ^ throwsLane;
        int n = keccakState.n;
        // (t34 & n) ^ n is n & ~t34: the bits of n that are not in t34.
        int t37 = keccakState.publicLane = (keccakState.publicLane = t34 & n) ^ n;
        int caseLane = keccakState.caseLane;
        int t38 = keccakState.publicLane = t37 & ~caseLane;
        int d0 = keccakState.d0;
        int t39 = keccakState.publicLane = t38 ^ d0;
        int catchLane = keccakState.catchLane;
        int t40 = keccakState.publicLane = t39 | catchLane;
        int t41 = keccakState.O = t34 & d0;
        int m1 = keccakState.m1;
        int t42 = keccakState.O = t41 ^ m1;
        int j0 = keccakState.j0;
        // (t34 & j0) ^ j0 is j0 & ~t34. caseLane and t40 are then XORed in, and the result lands
        // in publicLane as t43.
        int t43 = keccakState.publicLane = (keccakState.b1 = (keccakState.b1 = (keccakState.b1 = t34 & j0) ^ j0) ^ caseLane) ^ t40;
        int t44 = keccakState.b1 = ~d0 & t34;
        int y = keccakState.y;
        int t45 = keccakState.b1 = (keccakState.b1 = t44 ^ y) ^ caseLane;
        int t46 = keccakState.N0 ^= t45;
        int t47 = keccakState.b1 = (keccakState.b1 = ~throwsLane & t34) ^ d0;
        int t48 = keccakState.z = (keccakState.z = ~n & t34) ^ m1;
        // X is overwritten four times. returnLane is read here, before it is replaced by t61, so
        // this line must stay above that write.
        int t49 = keccakState.L0 = (keccakState.X = (keccakState.X = (keccakState.X = (keccakState.X = t34 & ~y) ^ keccakState.returnLane) & caseLane) ^ o0)
                ^ keccakState.L0;
        int continueLane = keccakState.continueLane;
        int t50 = keccakState.L0 = t49 | continueLane;
        // H passes through several scratch values before N0's new value t46 and the old w0 are
        // XORed in. The result, t51, becomes w0 and masks the group built from i, i0, finalLane
        // and shortLane.
        int t51 = (keccakState.H = (keccakState.H = (keccakState.H = (keccakState.X = (keccakState.X = (keccakState.X = (keccakState.X = n & t34) ^ y) & ~caseLane)
                ^ t42) ^ keccakState.H) & ~continueLane) ^ t46) ^ keccakState.w0;
        keccakState.w0 = t51;
        int t52 = keccakState.i;
        // t51, t52 (field i) and i0 give the mixed terms t53 to t81. Most are parked in scratch
        // fields and recombined with t213 and G0 later in the round.
        int t53 = keccakState.H = ~t51 & t52;
        int i0 = keccakState.i0;
        int t54 = ~t51 & i0;
        keccakState.N0 = t54;
        int t55 = keccakState.X = t52 & t54;
        int t56 = keccakState.O = t52 & t54;
        int finalLane = keccakState.finalLane;
        int t57 = keccakState.y = finalLane & ~t51;
        int t58 = t51 & ~i0;
        keccakState.o0 = t58;
        // u0 absorbs t58 = t51 & ~i0. o0 briefly holds t58, then is replaced by (t58 & t52) ^ i0.
        int t59 = keccakState.u0 ^= t58;
        int t60 = keccakState.o0 = (keccakState.o0 = t58 & t52) ^ i0;
        int shortLane = keccakState.shortLane;
        int t61 = keccakState.returnLane = t51 & shortLane;
        int t62 = t51 ^ i0;
        keccakState.longLane = t62;
        int t63 = keccakState.f1 = t62 ^ t52;
        int t64 = keccakState.W0 = (keccakState.W0 = t52 & t62) ^ t51;
        int t65 = keccakState.O = t56 ^ t62;
        int t66 = keccakState.U0 = (keccakState.U0 = t52 & t62) ^ t62;
        int t67 = keccakState.s0 = t52 & ~t62;
        int t68 = keccakState.r0 = (keccakState.r0 = t52 & t51) ^ t54;
        int t69 = keccakState.N0 = (keccakState.N0 = t52 & t51) ^ t62;
        int t70 = i0 | t51;
        keccakState.a0 = t70;
        int t71 = keccakState.s0 = t67 ^ t70;
        int t72 = keccakState.X = t55 ^ t70;
        // A takes three values in turn. Since t70 is i0 | t51, the first, t70 & ~i0, reduces to
        // t51 & ~i0. That value is inverted, masked by t52 and XORed with t62.
        int t73 = keccakState.A = (keccakState.A = ~(keccakState.A = t70 & ~i0) & t52) ^ t62;
        int t74 = keccakState.longLane = t51 & finalLane;
        int t75 = keccakState.U = t52 & t51;
        int t76 = t51 & i0;
        keccakState.s = t76;
        int t77 = keccakState.N = (keccakState.N = t52 & ~t76) ^ t76;
        // i0 & ~(t51 & i0) reduces to i0 & ~t51, the same bits as t54.
        int t78 = i0 & ~t76;
        keccakState.C0 = t78;
        int t79 = keccakState.H = t53 ^ t78;
        int t80 = keccakState.V = t52 & t76;
        int t81 = keccakState.importLane = (keccakState.importLane = t52 & t76) ^ t51;
        int t82 = keccakState.C = (keccakState.C = t34 & ~j0) ^ d0;
        // m1 is replaced by m1 ^ t34. t42 and t48 read the incoming m1 through the local cached
        // earlier, so they are unaffected by this write.
        int t83 = m1 ^ t34;
        keccakState.m1 = t83;
        int t84 = keccakState.v = t36 ^ (keccakState.v = t83 | caseLane);
        int t85 = keccakState.a1 = catchLane | (keccakState.a1 = (keccakState.a1 = t83 | caseLane) ^ t82);
        int t86 = keccakState.m1 = (keccakState.m1 = catchLane | (keccakState.m1 = t48 ^ (keccakState.m1 = ~caseLane & t83))) ^ t84;
        // g absorbs the a1 chain, giving t87. t87 combines with t0 and instanceofLane right away,
        // and masks much of the t314 stage later.
        int t87 = (keccakState.a1 = (keccakState.a1 = (keccakState.a1 = t85
                ^ (keccakState.v = t47 ^ (keccakState.v = (keccakState.v = (keccakState.v = ~d0 & t34) ^ j0) & ~caseLane))) & ~continueLane) ^ t86)
                ^ keccakState.g;
        keccakState.g = t87;
        int t88 = keccakState.a1 = t87 | t0;
        int t89 = keccakState.m1 = ~instanceofLane & t87;
        // c absorbs the P0/L0 chain to form t90. In the following lines t90 takes on the role t9
        // played against newLane, producing t91 to t118 with t9, the t10 to t18 terms and
        // extendsLane.
        int t90 = (keccakState.L0 = (keccakState.P0 = (keccakState.v = t48 ^ (keccakState.v = (keccakState.v = ~d0 & t34) & ~caseLane)) ^ keccakState.P0)
                ^ t50) ^ keccakState.c;
        keccakState.c = t90;
        // t91 = t15 ^ (t90 | t9). With t9=0101 and newLane=0011, t14 is 0100 and t15 is 0111. With
        // t90=1000, t90 | t9 is 1101, so t91 = 0111 ^ 1101 = 1010.
        int t91 = t15 ^ (keccakState.L0 = t90 | t9);
        keccakState.L0 = t91;
        int t92 = keccakState.P0 = extendsLane & ~t91;
        int t93 = keccakState.L0 = t91 & ~extendsLane;
        int t94 = keccakState.v = (keccakState.v = (keccakState.v = t10 ^ (keccakState.v = t14 & ~t90)) & ~extendsLane) ^ t90;
        int t95 = keccakState.z = extendsLane & (keccakState.z = t18 ^ (keccakState.z = t90 | t13));
        // newLane & ~t90 is computed here and again on the next line, because b1 is overwritten in
        // between. newLane ^ (newLane & ~t90) is simply newLane & t90.
        int t96 = keccakState.q0 = (keccakState.b1 = newLane ^ (keccakState.b1 = newLane & ~t90)) ^ t12;
        int t97 = t11 ^ (keccakState.b1 = newLane & ~t90);
        keccakState.b1 = t97;
        int t98 = keccakState.A0 = t97 ^ t19;
        int t99 = keccakState.z = t95 ^ t97;
        int t100 = keccakState.b1 = (keccakState.b1 = t13 ^ (keccakState.b1 = t90 | t11)) & ~extendsLane;
        int t101 = keccakState.j0 = t11 ^ (keccakState.j0 = t90 | t18);
        int t102 = keccakState.C = t11 ^ (keccakState.C = t90 | t14);
        int t103 = keccakState.D = (keccakState.D = t9 ^ (keccakState.D = t14 & ~t90)) & extendsLane;
        int t104 = keccakState.l1 = (keccakState.l1 = t10 ^ (keccakState.l1 = t15 & ~t90)) & ~extendsLane;
        // k holds t105 = t9 ^ (t90 | t18), which feeds P0 through t92. k is then narrowed by
        // ~extendsLane and XORed with t90 to give t107.
        int t105 = t9 ^ (keccakState.k = t90 | t18);
        keccakState.k = t105;
        int t106 = keccakState.P0 = t92 ^ t105;
        int t107 = keccakState.k = (keccakState.k = t105 & ~extendsLane) ^ t90;
        int t108 = t9 ^ (keccakState.e0 = t90 | t14);
        keccakState.e0 = t108;
        int t109 = keccakState.m0 = extendsLane & t108;
        int t110 = keccakState.e0 = t101 ^ (keccakState.e0 = extendsLane | t108);
        int t111 = t14 ^ (keccakState.c0 = t90 | t13);
        keccakState.c0 = t111;
        int t112 = keccakState.b1 = t100 ^ t111;
        int t113 = keccakState.m0 = t109 ^ t111;
        int t114 = t14 & ~t90;
        keccakState.z0 = t114;
        int t115 = keccakState.l1 = t104 ^ t114;
        int t116 = keccakState.j1 = t114 ^ t17;
        int t117 = keccakState.a = t16 ^ (keccakState.a = (keccakState.a = t15 ^ (keccakState.a = t11 & ~t90)) & ~extendsLane);
        int t118 = keccakState.L0 = (keccakState.G = t16 & ~t90) ^ t93;
        // booleanLane absorbs the S0 chain to form t119. t119, t25, t26 (J0) and t124 (X0) produce
        // the publicLane, Z0, l0, S, q, G and T terms up to t163.
        int t119 = (keccakState.S0 = t43
                ^ (keccakState.S0 = continueLane | (keccakState.S0 = (keccakState.d0 = (keccakState.d0 = d0 & t34) & ~caseLane) ^ keccakState.S0)))
                ^ keccakState.booleanLane;
        keccakState.booleanLane = t119;
        int classLane = keccakState.classLane;
        int t120 = keccakState.S0 = classLane & t119;
        // t121 = t119 & ~t25, and t27 needs t25. Their set bits never overlap, so t123 = t121 ^
        // t27 acts as an OR.
        int t121 = t119 & ~t25;
        keccakState.publicLane = t121;
        int t122 = keccakState.d0 = t26 & t121;
        int t123 = t121 ^ t27;
        keccakState.Z0 = t123;
        int t124 = keccakState.X0;
        int t125 = keccakState.G = t124 & t123;
        int t126 = keccakState.R0 = t124 & t123;
        // (t124 & ~t123) ^ t123 equals t124 | t123.
        int t127 = keccakState.z0 = (keccakState.z0 = t124 & ~t123) ^ t123;
        int t128 = keccakState.publicLane = t26 & t121;
        int t129 = keccakState.c0 = classLane & ~t119;
        int charLane = keccakState.charLane;
        int t130 = keccakState.c0 = t129 & charLane;
        int t131 = t119 | t25;
        keccakState.j0 = t131;
        int t132 = t131 ^ t29;
        keccakState.l0 = t132;
        int t133 = keccakState.T = t124 & t132;
        int t134 = keccakState.Q = (keccakState.Q = t124 & ~t132) ^ t123;
        int t135 = keccakState.l0 = t132 & ~t124;
        int t136 = keccakState.Z0 = ~t131 & t124;
        int t137 = keccakState.Z0 = (keccakState.Y0 = t26 & t131) ^ t136;
        int t138 = keccakState.Y0 = (keccakState.Y0 = t131 ^ t26) & ~t124;
        int t139 = keccakState.R0 = t126 ^ (keccakState.S = t25 ^ (keccakState.S = t26 & ~t131));
        // t131 & ~t25 with t131 = t119 | t25 reduces to t119 & ~t25, the same bits as t121.
        int t140 = ~t25 & t131;
        keccakState.S = t140;
        int t141 = t140 ^ t26;
        keccakState.ifLane = t141;
        int t142 = keccakState.E = t124 & ~t141;
        int t143 = keccakState.ifLane = t141 & t124;
        int t144 = t140 ^ t122;
        keccakState.d0 = t144;
        int t145 = keccakState.l0 = t135 ^ t144;
        // voidLane absorbs t144 here. The absorbed value, t146, is mixed with t385 when voidLane
        // is rebuilt later in the round.
        int t146 = keccakState.voidLane ^= t144;
        int t147 = keccakState.S = ~(keccakState.S = (keccakState.S = classLane & ~t119) ^ t119) & charLane;
        int t148 = keccakState.M = classLane & t119;
        int t149 = keccakState.o1 = t26 & (keccakState.o1 = t25 & t119);
        // t150 = t119 ^ t25 feeds q, g0, G, E and q1 over the next lines.
        int t150 = t119 ^ t25;
        keccakState.p1 = t150;
        int t151 = keccakState.q1 = t26 & ~t150;
        int t152 = keccakState.q = (keccakState.q = t150 ^ t30) ^ t124;
        int t153 = keccakState.G = (keccakState.g0 = t150 ^ t28) ^ t125;
        int t154 = keccakState.g0 = (keccakState.g0 = t131 ^ (keccakState.g0 = t26 & ~t150)) & t124;
        int t155 = keccakState.E = (keccakState.j0 = (keccakState.j0 = t26 & ~t150) ^ t150) ^ t142;
        int t156 = t25 & ~t119;
        keccakState.j0 = t156;
        int t157 = keccakState.g0 = t154 ^ (keccakState.q1 = t156 ^ t151);
        int t158 = t156 ^ t128;
        keccakState.publicLane = t158;
        int t159 = keccakState.Y0 = t158 ^ t138;
        int t160 = keccakState.ifLane = t143 ^ t158;
        int t161 = keccakState.T = t133 ^ t158;
        int t162 = keccakState.publicLane = (keccakState.publicLane = t124 & ~(keccakState.publicLane = t26 & ~t119)) ^ t149;
        int t163 = keccakState.o1 = ~t119 & charLane;
        int m = keccakState.m;
        // j0 is scratch here. The fields e and J are read before they are overwritten, e with t193
        // and J with t191, so this step must stay ahead of those writes.
        int t164 = keccakState.j0 = ~(keccakState.j0 = ~t32 & m) & keccakState.e;
        // intLane receives t165, the mask for the next group. That group is built with b, Q0, c1,
        // floatLane, volatileLane, j, t7 (the I0 read at the start) and t5 (the W read at the
        // start).
        int t165 = (keccakState.Y = (keccakState.j0 = (keccakState.m = (keccakState.m = t32 & m) ^ keccakState.J) ^ t164) ^ keccakState.Y) ^ keccakState.intLane;
        keccakState.intLane = t165;
        int t166 = keccakState.V0 = (keccakState.V0 &= ~t165) ^ keccakState.finallyLane;
        int c1 = keccakState.c1;
        int t167 = keccakState.V0 = ~t166 & c1;
        int t168 = keccakState.Q0;
        int t169 = keccakState.finallyLane = t168 & ~t165;
        int floatLane = keccakState.floatLane;
        int t170 = keccakState.finallyLane = (keccakState.finallyLane = t169 ^ floatLane) & c1;
        int b = keccakState.b;
        // Y is b & t165 & ~W. With b=1110, t165=0111 and W=0010, that is 0110 & 1101 = 0100.
        int t171 = keccakState.Y = (keccakState.Y = b & t165) & ~t5;
        int t172 = t7 & t165;
        keccakState.j0 = t172;
        int t173 = keccakState.m = (keccakState.m = b & t172) & ~t5;
        int t174 = keccakState.j0 = t172 & b;
        int t175 = keccakState.K0 |= t165;
        // K0 first ORs in t165, then becomes x0 ^ that OR. x0 is read here before it is rebuilt
        // from t186 and t209.
        int t176 = keccakState.K0 = keccakState.x0 ^ t175;
        int t177 = keccakState.constLane |= t165;
        int t178 = keccakState.constLane = keccakState.H0 ^ t177;
        int t179 = keccakState.I &= ~t165;
        int t180 = keccakState.I = t176 ^ (keccakState.I = ~(keccakState.I = keccakState.u ^ t179) & c1);
        int t181 = t7 & ~t165;
        keccakState.K0 = t181;
        int t182 = keccakState.u = b & t181;
        int t183 = keccakState.H0 = b & t181;
        int t184 = keccakState.j0 = (keccakState.j0 = t174 ^ t181) & ~t5;
        // t181 | t165 equals t7 | t165, because t181 is t7 with the t165 bits removed.
        int t185 = t181 | t165;
        keccakState.K0 = t185;
        int t186 = keccakState.x0 = b & t185;
        int t187 = keccakState.Y = (keccakState.K0 = (keccakState.K0 = t185 & b) ^ t165) ^ t171;
        int t188 = ~t7 & t165;
        keccakState.K0 = t188;
        int t189 = keccakState.u = (keccakState.u = t5 & (keccakState.u = t182 ^ t188)) ^ t165;
        int volatileLane = keccakState.volatileLane;
        int t190 = keccakState.u = t189 & volatileLane;
        int t191 = keccakState.J = b & ~t188;
        int t192 = keccakState.byteLane = t188 & ~t5;
        // t165 & ~(~t7 & t165) reduces to t165 & t7, the same bits as t172.
        int t193 = t165 & ~t188;
        keccakState.e = t193;
        int t194 = keccakState.q1 = b & ~t193;
        // (b & ~t188) ^ t188 equals b | t188.
        int t195 = (keccakState.p1 = b & ~t188) ^ t188;
        keccakState.p1 = t195;
        int t196 = keccakState.r1 = (keccakState.r1 = (keccakState.r1 = t5 & ~t195) ^ t195) & volatileLane;
        int t197 = keccakState.r = (keccakState.byteLane = t195 ^ t192) ^ (keccakState.r = ~(keccakState.r ^= t188) & volatileLane);
        int j = keccakState.j;
        int t198 = keccakState.r = ~t197 & j;
        int t199 = t7 | t165;
        keccakState.byteLane = t199;
        int t200 = keccakState.K0 = t199 | t5;
        // The XORed term ~t199 & b has no bits in common with t7, so t201 equals t7 | (b & ~t165).
        int t201 = t7 ^ (keccakState.byteLane = ~t199 & b);
        keccakState.byteLane = t201;
        int t202 = keccakState.p1 = ~(keccakState.p1 = t7 ^ (keccakState.p1 = t201 & ~t5)) & volatileLane;
        int t203 = t193 ^ (keccakState.s1 = b & t165);
        keccakState.s1 = t203;
        int t204 = keccakState.e = t203 ^ t5;
        int t205 = keccakState.s1 = t203 | t5;
        int t206 = keccakState.K0 = ~(keccakState.K0 = t200 ^ (keccakState.t1 = t7 ^ (keccakState.t1 = b & t165))) & volatileLane;
        int t207 = keccakState.l &= ~t165;
        // l absorbs T0 before T0 is replaced by t7 ^ t165 two lines down, so these steps cannot be
        // swapped.
        int t208 = keccakState.l = keccakState.T0 ^ t207;
        int t209 = t7 ^ t165;
        keccakState.T0 = t209;
        int t210 = keccakState.t1 = (keccakState.t1 = ~(keccakState.t1 = (keccakState.t1 = t5 & (keccakState.t1 = b & ~t209)) ^ t165) & volatileLane)
                ^ t204;
        int t211 = keccakState.e = ~(keccakState.e = t173 ^ (keccakState.e = (keccakState.e = t201 ^ (keccakState.e = ~t5 & t209)) & volatileLane)) & j;
        int t212 = keccakState.u = t190 ^ (keccakState.s1 = (keccakState.q1 = t209 ^ t194) ^ t205);
        // packageLane absorbs the K0 chain to form t213. t213 then masks the stored i/i0 terms,
        // which are combined with G0 (t215) into o0, V, O, a0, H, U0, N and f1.
        int t213 = (keccakState.K0 = (keccakState.K0 = (keccakState.K0 = (keccakState.J = t191 ^ t209) ^ t206) & j) ^ t210) ^ packageLane;
        keccakState.packageLane = t213;
        int t214 = keccakState.o0 = t59 ^ (keccakState.o0 = t213 | t60);
        int t215 = keccakState.G0;
        int t216 = keccakState.o0 = t214 & t215;
        int t217 = keccakState.V = t65 ^ (keccakState.V = t213 | t80);
        int t218 = keccakState.O = ~(keccakState.O = t81 ^ (keccakState.O = t213 | t63)) & t215;
        int t219 = keccakState.a0 = (keccakState.C0 = t79 ^ (keccakState.C0 = t213 | t78))
                ^ (keccakState.a0 = ~(keccakState.a0 = t59 ^ (keccakState.a0 = t213 | t70)) & t215);
        int t220 = keccakState.O = t218 ^ (keccakState.C0 = t73 ^ (keccakState.C0 = t69 & ~t213));
        int t221 = keccakState.B0 = t51 | (keccakState.B0 = finalLane ^ (keccakState.B0 &= ~t213));
        int t222 = keccakState.C0 = t51 & (keccakState.C0 = shortLane ^ (keccakState.C0 = t213 | finalLane));
        int t223 = keccakState.H = (keccakState.H = t77 ^ (keccakState.H = t213 | t79)) & t215;
        int n0 = keccakState.n0;
        int t224 = keccakState.N = finalLane ^ (keccakState.N = n0 & ~t213);
        int t225 = keccakState.U0 = t63 ^ (keccakState.U0 = t213 | t66);
        // The field t0 is separate from the local t0 captured at the start of the round. It is
        // ORed with t213 and XORed with shortLane, and the result t226 builds the next longLane
        // and finalLane.
        int t226 = shortLane ^ (keccakState.t0 |= t213);
        keccakState.t0 = t226;
        int t227 = keccakState.longLane = t24 & ~(keccakState.longLane = t226 ^ t74);
        int t228 = keccakState.O0;
        int t229 = (keccakState.f1 = t213 | t228) ^ keccakState.d1;
        keccakState.f1 = t229;
        int t230 = keccakState.y = t24 & ~(keccakState.y = t229 ^ t57);
        int t231 = keccakState.returnLane = t229 ^ t61;
        int t232 = keccakState.f1 = t72 ^ (keccakState.f1 = ~(keccakState.f1 = t72 ^ t213) & t215);
        int t233 = newLane ^ (keccakState.X = t213 | finalLane);
        keccakState.X = t233;
        int t234 = keccakState.d1 = t24 & (keccakState.d1 = newLane ^ (keccakState.d1 = t233 & ~t51));
        int t235 = (keccakState.B0 = t233 ^ t221) ^ t230;
        keccakState.y = t235;
        int y0 = keccakState.y0;
        int t236 = keccakState.B0 = t235 & y0;
        // t235 is split by y0 into t236 (AND) and t237 (OR). These reach f and p once XORed with
        // t243.
        int t237 = keccakState.y = t235 | y0;
        int t238 = keccakState.U = (keccakState.U = ~(keccakState.U = t75 & t213) & t215) ^ t217;
        int t239 = (keccakState.n0 = (keccakState.n0 = t51 | (keccakState.n0 = t228 ^ (keccakState.n0 = n0 & ~t213))) ^ t224) ^ t227;
        keccakState.longLane = t239;
        int t240 = keccakState.n0 = y0 | t239;
        int t241 = keccakState.longLane = t239 & y0;
        int t242 = finalLane ^ (keccakState.N = t213 | finalLane);
        keccakState.N = t242;
        int t243 = t234 ^ (keccakState.finalLane = t226 ^ (keccakState.finalLane = t242 | t51));
        keccakState.d1 = t243;
        int t244 = keccakState.f = (keccakState.B0 = t243 ^ t236) ^ keccakState.f;
        // p absorbs t243 ^ t237. This is the only write to p in the round, so the earlier OR with
        // t8 and t23 used the incoming p.
        int t245 = keccakState.p = (keccakState.y = t243 ^ t237) ^ p;
        int t246 = t231 ^ (keccakState.C0 = t24 & ~(keccakState.C0 = t242 ^ t222));
        keccakState.C0 = t246;
        // B absorbs t240 ^ t246. No local is kept because B is not read again in this round.
        keccakState.B = (keccakState.n0 = t240 ^ t246) ^ keccakState.B;
        // t247 uses the local b cached at the t165 stage. The field b is rewritten several times
        // afterwards, so the two differ from here on.
        int t247 = keccakState.longLane = (keccakState.longLane = t241 ^ t246) ^ b;
        int t248 = keccakState.o0 = (keccakState.s = t69 ^ (keccakState.s = ~t76 & t213)) ^ t216;
        int t249 = keccakState.r0 = ~(keccakState.r0 = t71 ^ (keccakState.r0 = t68 & ~t213)) & t215;
        int t250 = keccakState.H = (keccakState.N0 = t52 ^ (keccakState.N0 = t213 | t69)) ^ t223;
        int t251 = keccakState.W0 = t225 ^ (keccakState.W0 = ~(keccakState.W0 = t64 & ~t213) & t215);
        // f0 absorbs the x0/j0/p1/e chain, giving t252. t252, extendsLane, gotoLane, forLane and
        // t9 drive everything up to implementsLane and defaultLane.
        int t252 = (keccakState.e = (keccakState.p1 = (keccakState.j0 = (keccakState.x0 = t209 ^ t186) ^ t184) ^ t202) ^ t211) ^ keccakState.f0;
        keccakState.f0 = t252;
        int t253 = keccakState.x ^= t252;
        int forLane = keccakState.forLane;
        int t254 = keccakState.x = t253 & ~forLane;
        int gotoLane = keccakState.gotoLane;
        int t255 = keccakState.e = t9 & (keccakState.e = (keccakState.e = ~t252 & gotoLane) ^ t252);
        int t256 = keccakState.p1 = gotoLane & ~t252;
        int t257 = extendsLane ^ t252;
        keccakState.j0 = t257;
        int t258 = keccakState.x0 = gotoLane & ~t257;
        int t259 = keccakState.U0 = gotoLane & t252;
        int t260 = keccakState.N0 = t9 & ~t252;
        // t261 = extendsLane | t252, so t269 = t261 & ~t252 reduces to extendsLane & ~t252.
        int t261 = extendsLane | t252;
        keccakState.s0 = t261;
        int t262 = keccakState.x = t9 & (keccakState.x = t254 ^ t261);
        int t263 = keccakState.s = t261 & ~forLane;
        int t264 = keccakState.C0 = t261 ^ gotoLane;
        int t265 = keccakState.n0 = gotoLane & t261;
        int t266 = keccakState.x0 = ~(keccakState.x0 = t258 ^ t261) & forLane;
        int t267 = keccakState.returnLane = t264
                ^ (keccakState.returnLane = (keccakState.returnLane = (keccakState.returnLane = gotoLane & t261) ^ t252) | forLane);
        int t268 = keccakState.C0 = (keccakState.C0 = ~t261 & gotoLane) & ~forLane;
        int t269 = t261 & ~t252;
        keccakState.s0 = t269;
        int t270 = t256 ^ t269;
        keccakState.p1 = t270;
        int t271 = keccakState.N = forLane | t270;
        int t272 = keccakState.protectedLane = t9 & (keccakState.protectedLane ^= t270);
        int t273 = t252 & extendsLane;
        keccakState.p1 = t273;
        int t274 = keccakState.g1 = (keccakState.g1 = (keccakState.g1 ^= t273) & ~forLane) ^ t269;
        int t275 = t265 ^ t273;
        keccakState.n0 = t275;
        int t276 = keccakState.s0 = forLane | t275;
        int t277 = keccakState.w ^ t273;
        keccakState.w = t277;
        int t278 = keccakState.y = t277 & ~forLane;
        int t279 = keccakState.d1 = t26 & ~(keccakState.d1 = t274 ^ (keccakState.d1 = t9 & ~(keccakState.d1 = forLane | t277)));
        int t280 = keccakState.g1 = (keccakState.g1 = ~forLane & t277) ^ t273;
        int t281 = keccakState.w = t26 & ~(keccakState.w = (keccakState.w = t9 & (keccakState.w = t275 ^ (keccakState.w = t277 & ~forLane))) ^ t266);
        int t282 = keccakState.x0 = (keccakState.x0 = gotoLane & t273) ^ t273;
        // continueLane absorbs t283. The local continueLane still holds the incoming value used in
        // t50, t51 and t87.
        int t283 = (keccakState.w = t281 ^ (keccakState.N0 = (keccakState.N = (keccakState.U0 = t259 ^ t273) ^ t271) ^ t260)) ^ continueLane;
        keccakState.continueLane = t283;
        int t284 = t273 ^ gotoLane;
        keccakState.p1 = t284;
        // I0 receives t285, which includes t7, the I0 read at the start. t285 later masks the
        // group built from t310 and t394.
        int t285 = (keccakState.returnLane = (keccakState.y = t267 ^ (keccakState.y = t9 & ~(keccakState.y = t284 ^ t278)))
                ^ (keccakState.returnLane = t26 & ~(keccakState.returnLane = (keccakState.returnLane = t9
                & (keccakState.returnLane = t282 ^ (keccakState.returnLane = ~forLane & t284))) ^ t280))) ^ t7;
        keccakState.I0 = t285;
        keccakState.implementsLane = (keccakState.d1 = t279 ^ (keccakState.x = (keccakState.s = t263 ^ t284) ^ t262)) ^ keccakState.implementsLane;
        int t286 = t252 & ~extendsLane;
        keccakState.d1 = t286;
        int t287 = keccakState.protectedLane = t26
                & (keccakState.protectedLane = (keccakState.C0 = (keccakState.x = extendsLane ^ (keccakState.x = gotoLane & t286)) ^ t268) ^ t272);
        int t288 = keccakState.defaultLane = (keccakState.protectedLane = (keccakState.e = (keccakState.s0 = (keccakState.d1 = t257
                ^ (keccakState.d1 = t286 & gotoLane)) ^ t276) ^ t255) ^ t287) ^ keccakState.defaultLane;
        // breakLane absorbs the r chain to form t289. Inside it, field b becomes t209 ^ b ^ W.
        int t289 = (keccakState.r = (keccakState.r1 = (keccakState.b = (keccakState.b = t209 ^ b) ^ t5) ^ t196) ^ t198) ^ keccakState.breakLane;
        keccakState.breakLane = t289;
        int t290 = keccakState.h0 = t52 ^ (keccakState.h0 &= ~t289);
        int t291 = keccakState.F;
        // r chains t165 | F with E0, masks by c1, and absorbs t178. F and E0 are read before F is
        // replaced by t295 and E0 by later terms.
        int t292 = keccakState.r = t178 ^ (keccakState.r = c1 & ~(keccakState.r = (keccakState.r = t165 | t291) ^ keccakState.E0));
        int t293 = keccakState.D0;
        int t294 = keccakState.r = t292 & ~t293;
        int t295 = keccakState.F = t165 & ~t291;
        int t296 = keccakState.i1 = t208 ^ (keccakState.i1 = c1 & ~(keccakState.i1 &= ~t165));
        int e1 = keccakState.e1;
        int t297 = keccakState.l = c1 & ~(keccakState.l = t168 ^ (keccakState.l = t165 & ~e1));
        int t298 = keccakState.V0 = (keccakState.V0 = (keccakState.n1 &= ~t165) ^ t167) | t293;
        int t299 = keccakState.k0 = t165 | keccakState.k0;
        int t300 = keccakState.R;
        int t301 = keccakState.k0 = t299 ^ t300;
        // interfaceLane absorbs the M0/r chain to form t302. t302 picks between the stored t98,
        // t112, t96, t94, t102 and t116 terms to build caseLane, superLane, j1 and
        // synchronizedLane.
        int t302 = (keccakState.r = (keccakState.M0 ^= t301) ^ t294) ^ keccakState.interfaceLane;
        keccakState.interfaceLane = t302;
        int t303 = keccakState.A0 = y0 | (keccakState.A0 = t118 ^ (keccakState.A0 = t98 & ~t302));
        int t304 = keccakState.b1 = t106 ^ (keccakState.b1 = t112 & ~t302);
        int t305 = (keccakState.A0 = t303 ^ (keccakState.a = t99 ^ (keccakState.a = t302 | t117))) ^ caseLane;
        keccakState.caseLane = t305;
        // caseLane (t305) and continueLane (t283) are combined every basic way. A0 gets the OR; a
        // and z get t305 & ~t283; L0 and r get t283 & ~t305; P0 the AND; M0 the XOR. With 1100 and
        // 1010 that gives 1110, 0100, 0010, 1000 and 0110.
        keccakState.a = (keccakState.A0 = t305 | t283) & ~t283;
        keccakState.z = ~t283 & t305;
        keccakState.L0 = ~(keccakState.P0 = t305 & t283) & t283;
        keccakState.r = ~t305 & t283;
        int t306 = keccakState.M0 = t305 ^ t283;
        int t307 = keccakState.superLane = (keccakState.k0 = (keccakState.k0 = y0 | (keccakState.k0 = t102 ^ (keccakState.k0 = t302 | t102))) ^ t304)
                ^ keccakState.superLane;
        int t308 = keccakState.q0 = y0 | (keccakState.q0 = t107 ^ (keccakState.q0 = t96 & ~t302));
        int t309 = keccakState.D = t113 ^ (keccakState.D = t302 | t103);
        int t310 = (keccakState.j1 = (keccakState.j1 = (keccakState.j1 = t115 ^ (keccakState.j1 = t302 | t116)) & ~y0) ^ t309) ^ j;
        keccakState.j1 = t310;
        int t311 = keccakState.D = t310 & t247;
        int t312 = keccakState.l1 = ~(keccakState.l1 = t247 ^ t310) & t285;
        int t313 = (keccakState.q0 = (keccakState.v = t110 ^ (keccakState.v = t94 & ~t302)) ^ t308) ^ keccakState.synchronizedLane;
        keccakState.synchronizedLane = t313;
        // q0 takes t313 & ~t283. v takes (t313 & ~t283) ^ t283, which equals t313 | t283, and e0
        // takes the AND.
        keccakState.q0 = ~t283 & t313;
        keccakState.v = (keccakState.v = ~t283 & t313) ^ t283;
        keccakState.e0 = t313 & t283;
        // abstractLane absorbs the V0 chain to form t314. With t0, instanceofLane, t87, t52, t215
        // and t289, t314 produces the masked terms through t382.
        int t314 = (keccakState.V0 = (keccakState.finallyLane = (keccakState.h1 = e1 ^ (keccakState.h1 = t165 | keccakState.h1)) ^ t170) ^ t298)
                ^ keccakState.abstractLane;
        keccakState.abstractLane = t314;
        int t315 = keccakState.V0 = t87 | (keccakState.V0 = t0 & ~t314);
        int t316 = keccakState.finallyLane = t0 & t314;
        int t317 = keccakState.F0 = t87 & (keccakState.F0 = t314 ^ t4);
        int t318 = keccakState.h1 = (keccakState.h1 = t314 ^ t215) ^ t289;
        int t319 = t52 ^ t314;
        keccakState.e1 = t319;
        int t320 = keccakState.m0 = t215 & ~t319;
        int t321 = keccakState.e1 = t319 ^ t215;
        int t322 = keccakState.k = (keccakState.k = t215 & ~t314) ^ t314;
        int t323 = keccakState.k0 = t289 & t314;
        int t324 = instanceofLane | t314;
        keccakState.b1 = t324;
        // t325 and t326 are both t0 & ~(instanceofLane | t314); they feed C and n1 separately.
        int t325 = keccakState.C = t0 & ~t324;
        int t326 = keccakState.n1 = t0 & ~t324;
        int t327 = keccakState.Q0 = t215 & ~t314;
        int t328 = t52 & ~t314;
        keccakState.constLane = t328;
        int t329 = keccakState.E0 = (keccakState.E0 = t215 & t328) | t289;
        int t330 = keccakState.r1 = t215 & ~t328;
        int t331 = keccakState.b = t0 | (keccakState.b = (keccakState.b = (keccakState.b = t215 & t328) ^ t328) & t289);
        int t332 = t328 | t314;
        keccakState.constLane = t332;
        int t333 = keccakState.T0 = (keccakState.T0 = t332 ^ t215) & t289;
        int t334 = keccakState.m0 = t320 ^ t332;
        int t335 = keccakState.constLane = (keccakState.constLane = t0 & t314) ^ t324;
        // (t0 & instanceofLane & t314) ^ t314 equals t314 & ~(t0 & instanceofLane).
        int t336 = keccakState.protectedLane = (keccakState.protectedLane = t0 & (keccakState.protectedLane = instanceofLane & t314)) ^ t314;
        int t337 = instanceofLane ^ t314;
        keccakState.e = t337;
        int t338 = (keccakState.s0 = t0 & t337) ^ t314;
        keccakState.s0 = t338;
        int t339 = keccakState.d1 = t87 & ~t338;
        int t340 = keccakState.s0 = t87 | t338;
        int t341 = t0 & ~t337;
        keccakState.j0 = t341;
        int t342 = keccakState.C0 = t341 & ~t87;
        keccakState.j0 = (keccakState.j0 = t341 & ~t87) ^ t336;
        int t343 = instanceofLane & ~t314;
        keccakState.protectedLane = t343;
        // t314 | (instanceofLane & ~t314) equals t314 | instanceofLane, the same bits as t324.
        // XORed with t3 from the opening lines, it gives t346.
        int t344 = t314 | t343;
        keccakState.x = t344;
        int t345 = keccakState.s = t0 & t344;
        int t346 = t344 ^ t3;
        keccakState.b0 = t346;
        int t347 = keccakState.x = t337 ^ (keccakState.x = t0 & ~t343);
        int t348 = t343 ^ t2;
        keccakState.t = t348;
        keccakState.e = t347 ^ (keccakState.e = t348 & ~t87);
        int t349 = keccakState.t = t348 ^ t87;
        int t350 = t326 ^ t343;
        keccakState.n1 = t350;
        int t351 = keccakState.x = t335 ^ (keccakState.x = ~t87 & t350);
        int t352 = keccakState.n1 = t350 & ~t87;
        int t353 = keccakState.constLane = t0 & ~t343;
        int t354 = keccakState.protectedLane = (keccakState.protectedLane = t87
                | (keccakState.protectedLane = (keccakState.protectedLane = t0 & ~t343) ^ t324)) ^ t346;
        int t355 = ~instanceofLane & t314;
        keccakState.b1 = t355;
        // ~(~instanceofLane & t314) & t314 reduces to t314 & instanceofLane. XORed with t1, it
        // gives t357.
        int t356 = ~t355 & t314;
        keccakState.p1 = t356;
        int t357 = t356 ^ t1;
        keccakState.k1 = t357;
        int t358 = keccakState.a1 = t357 ^ t88;
        int t359 = keccakState.V0 = t357 ^ t315;
        int t360 = keccakState.s0 = t340 ^ t356;
        int t361 = t356 ^ t316;
        keccakState.finallyLane = t361;
        keccakState.d1 = t339 ^ t361;
        keccakState.finallyLane = t87 | t361;
        int t362 = keccakState.C0 = (keccakState.s = t345 ^ t355) ^ t342;
        int t363 = keccakState.s = t325 ^ (keccakState.s = (keccakState.s = t0 & t355) & ~t87);
        int t364 = t355 ^ t353;
        keccakState.constLane = t364;
        int t365 = keccakState.n1 = t352 ^ t364;
        keccakState.F0 = t364 ^ t317;
        keccakState.constLane = t346 ^ (keccakState.constLane = t87 & ~(keccakState.constLane = (keccakState.constLane = t0 & ~t314) ^ t314));
        int t366 = t52 & t314;
        keccakState.b0 = t366;
        int t367 = keccakState.b1 = t215 & t366;
        // Z works from its own previous value: it absorbs t366, drops the t289 bits, XORs t334,
        // and finally drops the t0 bits.
        int t368 = keccakState.Z = (keccakState.Z = t334 ^ (keccakState.Z = (keccakState.Z ^= t366) & ~t289)) & ~t0;
        int t369 = keccakState.r1 = (keccakState.r1 = t366 ^ t330) & ~t0;
        int t370 = t314 | t52;
        keccakState.b0 = t370;
        int t371 = keccakState.Q0 = t322 ^ (keccakState.Q0 = (keccakState.Q0 = t370 ^ t327) | t289);
        int t372 = keccakState.m0 = t367 ^ (keccakState.m0 = t370 | t0);
        int throwLane = keccakState.throwLane;
        int t373 = keccakState.m0 = t372 & ~throwLane;
        int t374 = ~t52 & t314;
        keccakState.b1 = t374;
        int t375 = (keccakState.C = t215 & ~t374) ^ t370;
        keccakState.C = t375;
        int t376 = keccakState.r1 = (keccakState.r1 = t369 ^ t375) | throwLane;
        int t377 = keccakState.b = (keccakState.T0 = t375 ^ t333) ^ t331;
        int t378 = t215 & ~t374;
        keccakState.T0 = t378;
        // staticLane absorbs the combined C/T0/m0 terms to form t379. t379 pairs with
        // privateLane's new value near the end.
        int t379 = (keccakState.m0 = (keccakState.C = (keccakState.C = (keccakState.C = t322 ^ (keccakState.C = t289 & ~t378)) & ~t0)
                ^ (keccakState.T0 = t321 ^ (keccakState.T0 = t378 & ~t289))) ^ t373) ^ keccakState.staticLane;
        keccakState.staticLane = t379;
        int t380 = keccakState.m0 = (keccakState.m0 = t290 ^ (keccakState.m0 = t0 | (keccakState.m0 = t215 & t374))) | throwLane;
        int t381 = t52 ^ (keccakState.b1 = t215 & t374);
        keccakState.b1 = t381;
        int t382 = (keccakState.m0 = t380 ^ (keccakState.h0 = t318 ^ (keccakState.h0 = t0 | (keccakState.h0 = t52 ^ (keccakState.h0 = t289 & ~t381)))))
                ^ t5;
        keccakState.m0 = t382;
        // k0 and h serve as scratch here. h absorbs the masked chain built on t377, and k0 ends as
        // t245 | (t313 & ~h).
        keccakState.k0 = t245 | (keccakState.k0 = t313 & ~(keccakState.h = (keccakState.k0 = t377
                ^ (keccakState.k0 = (keccakState.k0 = (keccakState.k0 = (keccakState.k0 = t381 ^ t323) & ~t0) ^ t371) | throwLane)) ^ keccakState.h));
        // d absorbs the r1/Z/E0 chain to form t383. With defaultLane's new value t288 it sets r1,
        // and with tryLane it drives the final splits.
        int t383 = (keccakState.r1 = t376 ^ (keccakState.Z = (keccakState.E0 = (keccakState.b = t52 ^ (keccakState.b = t215 & ~t314)) ^ t329) ^ t368))
                ^ keccakState.d;
        keccakState.d = t383;
        int t384 = keccakState.r1 = t288 | t383;
        // doubleLane absorbs the l chain to form t385. It masks the stored t127, t146, t153, t155,
        // t157, t161 and t137 terms, and later c0, u and o1.
        int t385 = (keccakState.l = t296 ^ (keccakState.l = t293 | (keccakState.l = (keccakState.R = t165 & ~t300) ^ t297))) ^ keccakState.doubleLane;
        keccakState.doubleLane = t385;
        int t386 = keccakState.d0 = t160 ^ (keccakState.d0 = ~t144 & t385);
        int t387 = keccakState.P = (keccakState.G = (keccakState.z0 = t152 ^ (keccakState.z0 = t385 & t127))
                ^ (keccakState.G = forLane | (keccakState.G = t162 ^ (keccakState.G = ~t153 & t385)))) ^ t21;
        int t388 = keccakState.voidLane = (keccakState.voidLane = t139 ^ (keccakState.voidLane = t385 & t146)) & ~forLane;
        int t389 = keccakState.g0 = forLane | (keccakState.g0 = t145 ^ (keccakState.g0 = t385 & t157));
        // catchLane absorbs t386 and a masked t155 term, giving t390. It is then combined with
        // ~t283 into l0 and with t306 (caseLane ^ continueLane) into d0.
        int t390 = (keccakState.l0 = t386 ^ (keccakState.l0 = (keccakState.l0 = t155 ^ (keccakState.l0 = ~t155 & t385)) & ~forLane)) ^ catchLane;
        keccakState.catchLane = t390;
        keccakState.l0 = ~t283 & t390;
        keccakState.d0 = t306 ^ t390;
        int t391 = keccakState.S = t385 & t147;
        keccakState.floatLane = (keccakState.g0 = t389 ^ (keccakState.T = t134 ^ (keccakState.T = ~t161 & t385))) ^ floatLane;
        int t392 = (keccakState.voidLane = t388 ^ (keccakState.Z0 = t159 ^ (keccakState.Z0 = ~t137 & t385))) ^ keccakState.privateLane;
        keccakState.privateLane = t392;
        // privateLane (t392) pairs with staticLane (t379), superLane (t307) and f (t244). Z0, Q
        // and z0 all get t307 | t392. R0 = ~(~t379 & t392) & t392 reduces to t379 & t392, and
        // ifLane reduces to t379 | t392.
        keccakState.voidLane = t379 ^ t392;
        keccakState.Z0 = t307 | t392;
        keccakState.Y0 = ~t307 & t392;
        keccakState.T = t244 & (keccakState.g0 = t379 & t392);
        keccakState.Q = t307 | t392;
        keccakState.R0 = ~(keccakState.E = ~t379 & t392) & t392;
        keccakState.G = t244 & t392;
        keccakState.z0 = t307 | t392;
        keccakState.publicLane = t379 | t392;
        keccakState.ifLane = (keccakState.q = t379 & ~t392) | t392;
        // L is read as its old value inside this chain before being replaced. transientLane
        // absorbs the result to form t393, which then masks t249 to form r0 and t394.
        int t393 = (keccakState.L = t180 ^ (keccakState.L = t293 | (keccakState.L = t295 ^ (keccakState.L = (keccakState.L = t165 & ~keccakState.L) & c1))))
                ^ transientLane;
        keccakState.transientLane = t393;
        int t394 = (keccakState.r0 = t238 ^ (keccakState.r0 = ~t249 & t393)) ^ t165;
        keccakState.r0 = t394;
        // t395 = t394 | t247 opens the last group. t394, t247, t310 and t285, with t382 as an
        // extra mask, set U, L, I, F, l, R, Z, E0, b, Q0, h0, h1, D and C.
        int t395 = t394 | t247;
        keccakState.U = t395;
        int t396 = keccakState.L = t310 & ~t395;
        int t397 = keccakState.I = t395 & ~t285;
        int t398 = keccakState.F = (keccakState.F = t395 ^ t310) & t285;
        int t399 = keccakState.l = t310 ^ (keccakState.l = t285 & ~(keccakState.l = t310 & t395));
        // (t394 | t247) & ~t247 reduces to t394 & ~t247, the same bits as t419 below.
        int t400 = t395 & ~t247;
        keccakState.i1 = t400;
        int t401 = keccakState.R = (keccakState.R = (keccakState.R = t310 & ~t400) ^ t394) & t285;
        int t402 = keccakState.Z = t310 & ~t400;
        int t403 = keccakState.L = t285 & ~(keccakState.L = t400 ^ t396);
        // t310 & ~t395 is the same value as t396, recomputed into i1.
        int t404 = keccakState.i1 = t310 & ~t395;
        int t405 = keccakState.E0 = (keccakState.E0 = t310 & t394) ^ t395;
        int t406 = keccakState.U = t247 & ~t394;
        int t407 = keccakState.b = t285 & ~(keccakState.b = t247 ^ (keccakState.b = t310 & ~t394));
        int t408 = keccakState.Q0 = t394 & t285;
        int t409 = t394 & t247;
        keccakState.b1 = t409;
        int t410 = keccakState.h0 = t285 & ~(keccakState.h0 = t310 & t409);
        // t247 & ~(t394 & t247) reduces to t247 & ~t394, the same bits as t406.
        int t411 = t247 & ~t409;
        keccakState.h1 = t411;
        int t412 = keccakState.C = ~(keccakState.C = t405 ^ (keccakState.C = t285 & ~t411)) & t382;
        keccakState.C = (keccakState.i1 = t310 ^ (keccakState.i1 = t285 | (keccakState.i1 = t411 ^ t404))) ^ t412;
        int t413 = t409 ^ t310;
        keccakState.i1 = t413;
        int t414 = keccakState.h1 = (keccakState.h1 = t247 ^ (keccakState.h1 = t413 & t285)) & t382;
        int t415 = keccakState.I = t413 ^ t397;
        int t416 = keccakState.l1 = (keccakState.Z = t402 ^ t409) ^ t312;
        keccakState.F = t399 ^ (keccakState.F = ~(keccakState.F = t398 ^ (keccakState.Z = t310 & ~t394)) & t382);
        int t417 = (keccakState.l = t310 & t394) & t285;
        keccakState.l = t417;
        keccakState.h1 = t414 ^ t417;
        int t418 = keccakState.l = ~t417 & t382;
        int t419 = ~t247 & t394;
        keccakState.Z = t419;
        keccakState.b = t416 ^ (keccakState.b = (keccakState.b = t419 ^ t407) & t382);
        int t420 = (keccakState.Z = t310 & t419) ^ t409;
        keccakState.Z = t420;
        keccakState.l1 = t415 ^ (keccakState.l1 = ~(keccakState.l1 = t285 | t420) & t382);
        int t421 = keccakState.Q0 = ~(keccakState.Q0 = t420 ^ t408) & t382;
        int t422 = t394 ^ t247;
        keccakState.Z = t422;
        keccakState.l = (keccakState.h0 = t410 ^ (keccakState.D = t422 ^ t311)) ^ t418;
        keccakState.R = (keccakState.R = (keccakState.h0 = (keccakState.h0 = t310 & t422) ^ t409) ^ t401) ^ t382;
        keccakState.Q0 = (keccakState.L = (keccakState.Z = t406 ^ (keccakState.Z = t310 & ~t422)) ^ t403) ^ t421;
        // tryLane absorbs the a0 chain to form t423. With t383 and t288 it yields the AND, OR, XOR
        // and AND-NOT terms t424 to t432, which fill most of the remaining fields.
        int t423 = (keccakState.a0 = t248 ^ (keccakState.a0 = t219 & t393)) ^ keccakState.tryLane;
        keccakState.tryLane = t423;
        int t424 = keccakState.a0 = ~t288 & t423;
        keccakState.o0 = t288 | t423;
        int t425 = t423 ^ t383;
        keccakState.L = t425;
        int t426 = keccakState.Z = t288 | t425;
        // (t288 | t425) ^ t425 equals t288 & ~t425. With t288=0110 and t425=0011, the OR is 0111
        // and the XOR gives 0100.
        keccakState.U = (keccakState.U = t288 | t425) ^ t425;
        keccakState.h0 = t425 ^ t288;
        keccakState.a0 = t424 ^ t425;
        int t427 = t383 & ~t423;
        keccakState.L = t427;
        // (~t288 & t427) ^ t427 equals t427 & t288.
        keccakState.b1 = (keccakState.b1 = ~t288 & t427) ^ t427;
        int t428 = ~t383 & t423;
        keccakState.D = t428;
        keccakState.I = ~t288 & t428;
        int t429 = t423 & t383;
        keccakState.i1 = t429;
        int t430 = t383 & ~t429;
        keccakState.E0 = t430;
        keccakState.T0 = (keccakState.T0 = t288 | t430) ^ t429;
        keccakState.e1 = (keccakState.e1 = t288 | t430) ^ t430;
        keccakState.k = (keccakState.k = t288 | t430) ^ t423;
        keccakState.b0 = t429 ^ t288;
        keccakState.p1 = ~t288 & t429;
        int t431 = t383 | t423;
        keccakState.k1 = t431;
        keccakState.returnLane = t430 ^ (keccakState.returnLane = ~t288 & t431);
        keccakState.E0 = (keccakState.E0 = t288 | t431) ^ t431;
        keccakState.y = t429 ^ (keccakState.y = ~t288 & t431);
        keccakState.r1 = t431 ^ t384;
        int t432 = ~t383 & t431;
        keccakState.g1 = t432;
        keccakState.x0 = t383 ^ (keccakState.x0 = t288 | t432);
        keccakState.g1 = t428 ^ (keccakState.g1 = t288 | t432);
        keccakState.Z = t431 ^ t426;
        keccakState.D = (keccakState.D = ~t288 & t423) ^ t431;
        keccakState.k1 = (keccakState.k1 = t423 & ~t288) ^ t427;
        // whileLane ends as f1's new value XORed with t34, the whileLane computed earlier in this
        // call.
        keccakState.whileLane = (keccakState.f1 = t251 ^ (keccakState.f1 = t393 & t232)) ^ t34;
        // p0 absorbs the H chain to form t433, which is then paired with t285. H is the AND-NOT, O
        // and f1 both end as the AND, and L and w both end as the OR.
        int t433 = (keccakState.H = t220 ^ (keccakState.H = t393 & ~t250)) ^ p0;
        keccakState.p0 = t433;
        keccakState.O = ~(keccakState.H = ~t285 & t433) & t433;
        keccakState.f1 = t433 & t285;
        keccakState.L = (keccakState.W0 = t285 & ~t433) | t433;
        keccakState.w = t285 | t433;
        keccakState.N0 = t387 & t433;
        // The W chain starts from t165 & ~t5, where t5 is the W read at the start. doLane absorbs
        // the result as t434.
        int t434 = (keccakState.W = t212 ^ (keccakState.W = j
                & (keccakState.W = t187 ^ (keccakState.W = volatileLane & ~(keccakState.W = t183 ^ (keccakState.W = t165 & ~t5))))))
                ^ keccakState.doLane;
        keccakState.doLane = t434;
        keccakState.x = t349 ^ (keccakState.x = t434 | t351);
        keccakState.s = t359 ^ (keccakState.s = t434 | t363);
        int t435 = keccakState.C0 = t358 ^ (keccakState.C0 = t362 & ~t434);
        int o = keccakState.o;
        // v0 absorbs the o-masked C0 term XORed with t365 ^ (t434 | t354). v0 is not read again in
        // this call.
        keccakState.v0 = (keccakState.C0 = (keccakState.C0 = t435 & o) ^ (keccakState.protectedLane = t365 ^ (keccakState.protectedLane = t434 | t354)))
                ^ keccakState.v0;
        int t436 = ~t119 & t434;
        keccakState.C0 = t436;
        int t437 = (keccakState.protectedLane = classLane & (keccakState.protectedLane = t119 | t436)) ^ t434;
        keccakState.protectedLane = t437;
        keccakState.c0 = t385 & (keccakState.c0 = t437 ^ t130);
        keccakState.n1 = classLane & t436;
        int t438 = keccakState.a1 = charLane & ~t436;
        keccakState.V0 = t436 ^ (keccakState.V0 = classLane & t436);
        keccakState.s0 = ~(keccakState.s0 = t89 ^ (keccakState.s0 = t360 & ~t434)) & o;
        // t439 = t434 | t119. classLane, charLane and o mask combinations of it to set C0, S, S0
        // and m1.
        int t439 = t434 | t119;
        keccakState.m1 = t439;
        int t440 = classLane & ~t439;
        keccakState.C0 = t440;
        keccakState.S = o & ~(keccakState.S = (keccakState.o1 = t440 ^ t163) ^ t391);
        keccakState.S0 = charLane & ~(keccakState.S0 = t439 ^ t120);
        keccakState.m1 = charLane & ~(keccakState.m1 = t439 ^ classLane);
        int t441 = t119 & ~t434;
        keccakState.o1 = t441;
        // t441 = t119 & ~t434, so t119 & ~t441 reduces to t119 & t434 before t148 is XORed in.
        keccakState.M = (keccakState.t = t119 & ~t441) ^ t148;
        keccakState.W = classLane & t441;
        int t442 = t441 ^ classLane;
        keccakState.o1 = t442;
        keccakState.u = t385 & ~(keccakState.u = ~charLane & t442);
        keccakState.a1 = t442 ^ t438;
        keccakState.o1 = t385 & (keccakState.o1 = (keccakState.o1 = t442 & ~charLane) ^ t440);
        // (classLane & t434) ^ t434 equals t434 & ~classLane. The incoming j was cached in a local
        // and used by t198, t211, t213, t310 and the W chain before this write.
        keccakState.j = (keccakState.j = classLane & t434) ^ t434;
        // Y takes t434 ^ t119, which is XORed with classLane, masked by charLane and XORed with
        // t437 into H0. This is the round's last write.
        keccakState.H0 = (keccakState.H0 = (keccakState.H0 = (keccakState.Y = t434 ^ t119) ^ classLane) & charLane) ^ t437;
    }
}
