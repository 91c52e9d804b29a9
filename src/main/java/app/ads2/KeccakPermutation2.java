/*
 * Mutates a KeccakState in place with one long straight-line pass of 32-bit AND, OR, XOR and NOT
 * operations over its named int lanes. The pass runs each time handleBytes is invoked through the
 * BytePairCallback interface. No shifts, rotations or arithmetic appear, so each of the 32 bit
 * positions is computed from the same bit position of the inputs, independently of the others. The
 * constructor only records the state. handleBytes reads input lanes into locals, builds a chain of
 * intermediates named t0 onward, and writes results back. Many lanes are overwritten several times
 * and keep only their last write, so statement order carries the data flow.
 */
package app.ads2;

/**
 * Applies one fixed bit-sliced mixing step to the lanes of a {@link KeccakState}.
 */
public final class KeccakPermutation2 implements BytePairCallback {
    /**
     * The lane holder that every handleBytes call reads and rewrites. The reference is fixed at
     * construction, but the object it points to changes on each call, so any other holder of the
     * same KeccakState sees the new lane values afterwards.
     */
    public final KeccakState state;

    /**
     * Create an instance.
     * @param state The keccak state this permutation modifies.
     */
    public KeccakPermutation2(final KeccakState state, final Placeholder2 params) {
        this.state = state;
    }

    @Override
    public final void handleBytes(byte[] first, byte[] second) {
        // The local shadows the field of the same name, and every access below goes through this
        // one object.
        KeccakState state = this.state;
        int laneT = state.laneT;
        // laneT and laneExtends3 are captured before any write. Later steps, such as the final
        // update of laneExtends3, then combine with their entry values rather than with the
        // intermediates written below.
        int laneExtends3 = state.laneExtends3;
        // Chained assignments evaluate innermost first. laneT becomes laneT & ~laneExtends3, then
        // that XOR laneUN0, and t0 holds the same value. Four-bit example: laneT 1100 and
        // laneExtends3 1010 give 0100; XOR laneUN0 0011 gives 0111.
        int t0 = state.laneT = (state.laneT = laneT & ~laneExtends3) ^ state.laneUN0;
        int laneF0 = state.laneF0;
        // t1 is the computed chain XORed into laneImplements3's entry value. t1 is reused much
        // later for t155, t166 and t169, and laneImplements3 is XORed with t1 again at the end, so
        // that lane finishes as t1 XOR a second derived term.
        int t1 = state.laneImplements3 = (state.laneQ = (state.laneT = (state.laneT = t0 | laneF0) ^ state.laneV) ^ state.laneQ)
                ^ state.laneImplements3;
        int laneFor3 = state.laneFor3;
        // laneO0 is assigned four times inside this one expression, and only its last value feeds
        // the XOR into laneUW. laneFor3 and laneExtends3 here are the entry values held in locals.
        int t2 = state.laneUW = (state.laneO0 = (state.laneO0 = (state.laneO0 = (state.laneO0 |= laneFor3) ^ state.laneUU) | laneExtends3) ^ state.laneA1)
                ^ state.laneUW;
        int laneGoto4 = state.laneGoto4;
        // t3 becomes laneProtected3's new value. Near the end it masks the final laneJ1 and laneUC
        // and is XORed into laneDefault3, so it must be computed before those writes.
        int t3 = state.laneProtected3 = (state.laneUW = (state.laneUW = t2 & laneGoto4) ^ state.laneUP0) ^ state.laneProtected3;
        // t4 is laneSwitch3's entry value XOR the new laneUE, which is laneQ0 ^ laneUE. Most masks
        // in the block that follows split on t4.
        int t4 = (state.laneUE = state.laneQ0 ^ state.laneUE) ^ state.laneSwitch3;
        state.laneSwitch3 = t4;
        int laneDo5 = state.laneDo5;
        // t5, t11, t32, t39 and t24 are the AND, the two one-sided differences, the XOR and the OR
        // of t4 with laneDo5. Example: t4 1010 and laneDo5 1100 give t5 1000, t11 0100, t32 0010,
        // t39 0110 and t24 1110.
        int t5 = t4 & laneDo5;
        state.laneUE = t5;
        int laneO = state.laneO;
        int t6 = state.laneQ0 = ~t5 & laneO;
        // t7 and t8 come from the same expression and are equal, so laneUW and laneUP0 hold
        // identical bits here; both are overwritten again before the method ends.
        int t7 = state.laneUW = laneO & t5;
        int t8 = state.laneUP0 = laneO & t5;
        int laneG = state.laneG;
        int t9 = state.laneUP0 = ~t8 & laneG;
        int t10 = state.laneO0 = laneG & t5;
        // Because t5 is t4 & laneDo5, laneDo5 & ~t5 reduces to laneDo5 & ~t4. t46 further down
        // computes the same value.
        int t11 = laneDo5 & ~t5;
        state.laneA1 = t11;
        // t12 and t15 are both laneO & ~t11 and so are equal; they are stored into different lanes
        // and used in different later terms.
        int t12 = state.laneUU = laneO & ~t11;
        int t13 = state.laneQ = (state.laneQ = laneO & ~t11) ^ t4;
        int t14 = state.laneT = (state.laneT = (state.laneT = laneO & ~t11) ^ t5) | laneG;
        int t15 = state.laneA1 = ~t11 & laneO;
        int laneI1 = state.laneI1;
        // laneV is reassigned three times in a row, and t17, t18 and t19 record each stage. Only
        // t19, which is (t4 | laneI1) ^ laneL1 ^ laneAbstract3, is used later, inside t21.
        int t17 = state.laneV = t4 | laneI1;
        int laneL1 = state.laneL1;
        int t18 = state.laneV = t17 ^ laneL1;
        int laneAbstract3 = state.laneAbstract3;
        int t19 = state.laneV = t18 ^ laneAbstract3;
        int laneI0 = state.laneI0;
        // Combined with the next statement, laneUN0 ends as t19 XOR (((laneI0 & ~t4 &
        // laneAbstract3) ^ laneL1) & ~laneByte4). t21 carries that result into t94.
        int t20 = state.laneUN0 = (state.laneUN0 = (state.laneUN0 = laneI0 & ~t4) & laneAbstract3) ^ laneL1;
        int laneByte4 = state.laneByte4;
        int t21 = state.laneUN0 = t19 ^ (state.laneUN0 = t20 & ~laneByte4);
        int t22 = state.laneV = ~t4 & laneI1;
        int laneL = state.laneL;
        int t23 = state.laneV = (state.laneV = t22 ^ laneL) & laneAbstract3;
        int t24 = t4 | laneDo5;
        state.laneUX = t24;
        // The ~ applies to the whole parenthesised value before & laneG, so t25 keeps the laneG
        // bits where (laneO & ~t24) ^ t24 is zero. Example: that value 0110 and laneG 1111 give
        // 1001.
        int t25 = state.laneUN = ~(state.laneUN = (state.laneUN = laneO & ~t24) ^ t24) & laneG;
        int t26 = (state.laneL0 = laneO & t24) ^ t4;
        state.laneL0 = t26;
        int t27 = state.laneO0 = (state.laneO0 = t10 ^ t26) | laneAbstract3;
        int t28 = state.laneL0 = t26 & laneG;
        int t29 = state.laneK1 = t24 | laneG;
        int t30 = t24 ^ t6;
        state.laneQ0 = t30;
        int t31 = state.laneUX = t30 ^ laneG;
        int t32 = t4 & ~laneDo5;
        state.laneFinal3 = t32;
        int t33 = state.laneA1 = (state.laneA1 = t15 ^ t32) & ~laneG;
        int laneB1 = state.laneB1;
        int t34 = state.laneA1 = t33 ^ laneB1;
        int t35 = state.laneL0 = t28 ^ (state.laneUE0 = t32 ^ laneO);
        int t36 = state.laneUE0 = (state.laneUE0 = (state.laneUE0 = ~laneG & t32) ^ t30) | laneAbstract3;
        // The innermost laneQ0 assignments run first and are replaced on the way out. laneUW
        // receives t32 ^ t7 as a side effect and is reassigned further down.
        int t37 = state.laneQ0 = (state.laneQ0 = (state.laneQ0 = (state.laneUW = t32 ^ t7)
                ^ (state.laneQ0 = ~(state.laneQ0 = (state.laneQ0 = laneO & t32) ^ t5) & laneG)) & ~laneAbstract3) ^ t31;
        int t38 = state.laneFinal3 = t32 & laneO;
        int t39 = t4 ^ laneDo5;
        state.laneUX = t39;
        int t40 = t38 ^ t39;
        state.laneFinal3 = t40;
        int t41 = state.laneT = (state.laneT = t40 ^ t14) & ~laneAbstract3;
        int t42 = state.laneUW = (state.laneUW = laneO & t39) ^ t5;
        int t43 = state.laneUZ = t5 ^ (state.laneUZ = laneO & ~t39);
        int laneM = state.laneM;
        // laneUE is overwritten six times in one expression. Since (laneM & ~t4) ^ laneM equals
        // laneM & t4, t44 is ((((laneM & t4) & laneAbstract3) ^ t4) & ~laneByte4) ^ t4.
        int t44 = state.laneUE = (state.laneUE = (state.laneUE = (state.laneUE = (state.laneUE = (state.laneUE = laneM & ~t4) ^ laneM) & laneAbstract3) ^ t4)
                & ~laneByte4) ^ t4;
        int laneBreak3 = state.laneBreak3;
        int t45 = state.laneUE = ~t44 & laneBreak3;
        int t46 = laneDo5 & ~t4;
        state.laneUV0 = t46;
        int t47 = laneO & t46;
        state.laneUS0 = t47;
        int t48 = state.laneS = t35 ^ (state.laneS = (state.laneS = t13 ^ (state.laneS = laneG & ~t47)) | laneAbstract3);
        int t49 = state.laneUS0 = (state.laneUS0 = t47 & laneG) ^ t43;
        int t50 = state.laneUP0 = (state.laneUP0 = (state.laneUZ = (state.laneUZ = laneO & t46) ^ t39) ^ t9) | laneAbstract3;
        int t51 = state.laneUE0 = (state.laneUZ = t40 ^ (state.laneUZ = (state.laneUZ = (state.laneUZ = laneO & t46) ^ t46) & laneG)) ^ t36;
        int laneInstanceof3 = state.laneInstanceof3;
        // t52 is laneV0's new value and one of the main results of the first block. It is ORed
        // into laneJ1, clears bits of laneUC, and appears in many later masks such as laneX and
        // laneL.
        int t52 = (state.laneUE0 = (state.laneUE0 = t51 & laneInstanceof3) ^ t48) ^ state.laneV0;
        state.laneV0 = t52;
        int t53 = state.laneJ1 |= t52;
        int t54 = state.laneUC &= ~t52;
        int laneF1 = state.laneF1;
        int t55 = state.laneUE0 = t52 | laneF1;
        // Several laneS assignments nest here, and the outermost XOR with laneElse3's entry value
        // gives t56. t56 becomes laneElse3 and drives the laneUI0 block below.
        int t56 = (state.laneS = (state.laneS = ~(state.laneS = (state.laneS = (state.laneS = laneB1 ^ (state.laneS = laneG & t46)) & ~laneAbstract3)
                ^ t49) & laneInstanceof3) ^ t37) ^ state.laneElse3;
        state.laneElse3 = t56;
        int laneUI0 = state.laneUI0;
        // t58, t62, t69, t74 and t82 are the AND, the difference, the XOR, the OR and the reverse
        // difference of t56 with laneUI0. t75 = t74 & ~t56 reduces to laneUI0 & ~t56 and equals
        // t82.
        int t58 = t56 & laneUI0;
        state.laneS = t58;
        int laneP0 = state.laneP0;
        int t59 = state.laneQ0 = t58 & ~laneP0;
        int t60 = state.laneUS0 = t58 & ~laneP0;
        // The compound XOR reads laneUL0's entry value before the later writes to that lane. t61
        // keeps the combined value for t67.
        int t61 = state.laneUL0 ^= t58;
        int t62 = ~laneUI0 & t56;
        state.laneS = t62;
        int t63 = state.laneB1 = (state.laneB1 = t62 & ~laneP0) ^ t62;
        int t64 = t62 ^ laneP0;
        state.laneUZ = t64;
        int laneUP = state.laneUP;
        int t66 = state.laneFinal3 = laneUP & ~t64;
        int t67 = state.laneUX = t61 ^ (state.laneUX = laneUP & t64);
        int t68 = state.laneS = t63 ^ (state.laneS = t62 & laneUP);
        int t69 = laneUI0 ^ t56;
        state.laneB1 = t69;
        int t70 = state.laneUL0 = ~laneUP & t69;
        int t71 = state.laneUZ0 ^ t69;
        state.laneUZ0 = t71;
        int t72 = state.laneL0 = laneUP & t71;
        int t73 = state.laneQ = (state.laneQ = laneUP & ~t71) ^ t56;
        int t74 = laneUI0 | t56;
        state.laneUA = t74;
        int t75 = t74 & ~t56;
        state.laneY0 = t75;
        int t76 = state.laneUR0 = (state.laneUR0 = laneUP | t75) ^ t64;
        int t77 = state.laneM1 ^ t75;
        state.laneM1 = t77;
        int t78 = state.laneY0 = (state.laneY0 = t77 & laneUP) ^ t56;
        int t79 = state.laneM1 = (state.laneM1 = t77 & laneUP) ^ (state.laneQ0 = t59 ^ t74);
        int t80 = state.laneUM = (state.laneUM ^= t74) & ~laneUP;
        int t81 = state.laneQ0 = t71 ^ (state.laneQ0 = (state.laneQ0 = (state.laneQ0 = t56 & ~laneP0) ^ laneUI0) & ~laneUP);
        int t82 = ~t56 & laneUI0;
        state.laneUZ0 = t82;
        int t83 = state.laneFinal3 = t66 ^ (state.laneUS0 = t60 ^ t82);
        int t84 = t74 ^ (state.laneUS0 = ~laneP0 & t82);
        state.laneUS0 = t84;
        int t85 = state.laneL0 = t72 ^ t84;
        int t86 = state.laneUL0 = t84 ^ t70;
        int t87 = state.laneG1 = (state.laneUZ0 = (state.laneUZ0 = t82 & ~laneP0) ^ t56) ^ state.laneG1;
        int t88 = state.laneUZ0 = (state.laneUZ0 = (state.laneUZ0 = t56 ^ laneP0) | laneUP) ^ t69;
        int t89 = state.laneT = (state.laneUU = t42 ^ (state.laneUU = laneG & (state.laneUU = t46 ^ t12))) ^ t41;
        int laneUA0 = state.laneUA0;
        // The local laneUA0 supplies the entry value to this expression before state.laneUA0 is
        // replaced by t92 just below.
        int t91 = state.laneUU = laneByte4 | (state.laneUU = laneUA0 ^ (state.laneUU = (state.laneUU = laneUA0 ^ t4) & ~laneAbstract3));
        int t92 = laneM & ~t4;
        state.laneUA0 = t92;
        // laneR ^= t92 uses laneR's entry value. The OR with laneByte4 then forces every bit set
        // in laneByte4 to 1 in t93.
        int t93 = state.laneR = laneByte4 | (state.laneR ^= t92);
        int t94 = state.laneUW = t21 ^ (state.laneUW = laneBreak3
                & (state.laneUW = (state.laneUW = laneByte4 | (state.laneUW = laneL1 ^ (state.laneUW = t92 & laneAbstract3))) ^ t92));
        int laneDefault3 = state.laneDefault3;
        // t95 drives the next block: t97, t101, t112 and t120 each combine it with laneVolatile3.
        // t115 = t95 & ~t112 reduces to t95 & ~laneVolatile3 and so equals t97.
        int t95 = t94 ^ laneDefault3;
        state.laneUW = t95;
        int t96 = state.laneM1 = t86 ^ (state.laneM1 = t79 & ~t95);
        int laneVolatile3 = state.laneVolatile3;
        int t97 = t95 & ~laneVolatile3;
        state.laneUL0 = t97;
        int laneJ = state.laneJ;
        int t98 = state.laneUN0 = laneJ & t97;
        int t99 = state.laneVoid3 = (state.laneUL0 = t97 ^ laneJ) ^ state.laneVoid3;
        int t100 = state.laneG1 = t87 | t95;
        int t101 = laneVolatile3 | t95;
        state.laneUL0 = t101;
        // laneJ & ~t101 here is the same value that is stored as t105 right afterwards; the XOR
        // with t95 and the mask with laneInt4 then give t103.
        int t102 = state.laneUA0 = (state.laneUA0 = laneJ & ~t101) ^ t95;
        int laneInt4 = state.laneInt4;
        int t103 = state.laneUA0 = t102 & laneInt4;
        int t104 = state.laneL1 = laneJ & t101;
        int t105 = laneJ & ~t101;
        state.laneUV0 = t105;
        int t106 = state.laneB1 = laneInt4 & ~t105;
        // laneUC0's entry value is read here, one statement before laneUC0 is overwritten with
        // ~t95 & t101.
        int t107 = state.laneB1 = state.laneUC0 ^ t106;
        int t108 = state.laneUC0 = ~t95 & t101;
        int t109 = t101 ^ laneJ;
        state.laneUS0 = t109;
        int t110 = state.laneUA = laneInt4 | t109;
        int t111 = state.laneUA0 = (state.laneUF0 ^= t101) ^ t103;
        int t112 = t95 & laneVolatile3;
        state.laneUF0 = t112;
        int t113 = state.laneUZ = laneInt4 | t112;
        int t114 = state.laneA0 = (state.laneA0 = t112 ^ laneJ) ^ laneInt4;
        int t115 = t95 & ~t112;
        state.laneUM0 = t115;
        int t116 = state.laneUN0 = t98 ^ t115;
        int t117 = state.laneY = (state.laneY = (state.laneY ^= t115) | laneInt4) ^ laneJ;
        // laneUY0 is read at its entry value before being reassigned to t118 and then several more
        // times.
        int t118 = t115 ^ state.laneUY0;
        state.laneUY0 = t118;
        int t119 = state.laneUM0 = ~t118 & laneInt4;
        int t120 = laneVolatile3 ^ t95;
        state.laneG0 = t120;
        int t121 = state.laneL1 = (state.laneL1 = t104 ^ t120) | laneInt4;
        int t122 = state.laneD1 = t118 ^ (state.laneD1 = (state.laneD1 = (state.laneD1 = laneJ & t120) ^ t112) & ~laneInt4);
        int t123 = state.laneUY0 = ~(state.laneUY0 = (state.laneUY0 = laneJ & t120) ^ t108) & laneInt4;
        int t124 = state.laneG0 = t105 ^ (state.laneG0 = (state.laneG0 = (state.laneG0 = ~t120 & laneJ) ^ t101) | laneInt4);
        int t125 = state.laneUF ^ t95;
        state.laneUF = t125;
        int t126 = state.laneL1 = t121 ^ t125;
        int t127 = state.laneUB0 = t125 ^ state.laneUB0;
        // This merges two results of the laneUI0 block, t68 and t78, with t95; t128 is consumed
        // later when laneY0 is rebuilt from t273.
        int t128 = state.laneY0 = t68 ^ (state.laneY0 = t95 | t78);
        int t129 = state.laneS = (state.laneS = ~t95 & laneInt4) ^ t116;
        int t130 = state.laneFinal3 = t67 ^ (state.laneFinal3 = t83 & ~t95);
        int t131 = state.laneQ = t88 ^ (state.laneQ = t73 & ~t95);
        int t132 = (state.laneUZ0 = ~t95 & laneJ) ^ t95;
        state.laneUZ0 = t132;
        int t133 = state.laneUY0 = t123 ^ t132;
        int t134 = state.laneUZ0 = t132 | laneInt4;
        int t135 = state.laneL0 = t81 ^ (state.laneL0 = t85 & ~t95);
        int t136 = state.laneUM = t76 ^ (state.laneUM = t95 | t80);
        int laneUB = state.laneUB;
        // laneUR0 first takes laneUB & ~t4 and is then overwritten by t138. The local laneUB keeps
        // the entry value, because state.laneUB is reassigned many times below.
        int t138 = laneL ^ (state.laneUR0 = laneUB & ~t4);
        state.laneUR0 = t138;
        int t139 = state.laneL = t138 & laneAbstract3;
        int t140 = state.laneX = t138 ^ state.laneX;
        int t141 = laneI1 ^ (state.laneUR0 = laneI0 & ~t4);
        state.laneUR0 = t141;
        int t142 = state.laneL = laneByte4 | (state.laneL = t139 ^ t141);
        int t143 = state.laneUB = (state.laneUB = laneI0 ^ (state.laneUB = laneUB & ~t4)) & laneAbstract3;
        int t144 = t4 ^ laneO;
        state.laneI1 = t144;
        int t145 = state.laneUP0 = (state.laneK1 = t144 ^ t29) ^ t50;
        int t146 = state.laneO0 = t89 ^ (state.laneO0 = laneInstanceof3 & ~(state.laneO0 = (state.laneUN = t144 ^ t25) ^ t27));
        int t147 = state.laneLong3 ^= t146;
        int t148 = state.laneO0 = t4 | laneM;
        int t149 = state.laneUS ^ t148;
        state.laneO0 = t149;
        int t150 = state.laneV = t149 ^ t23;
        int t151 = state.laneL = t142 ^ (state.laneUB = t149 ^ t143);
        int t152 = state.laneUB = t4 | laneM;
        int laneThrow3 = state.laneThrow3;
        int t153 = state.laneUB = laneBreak3
                & ~(state.laneUB = (state.laneUB = laneByte4 | (state.laneUB = (state.laneUB = t152 ^ laneThrow3) & ~laneAbstract3)) ^ t150);
        // t154 is laneStatic3's entry value XOR a chain through t141, t91 and t45. It is the
        // second main pivot, and the block below splits t1 against it.
        int t154 = (state.laneUE = (state.laneUU = (state.laneV = (state.laneV = laneAbstract3 & (state.laneV = t4 | laneI0)) ^ t141) ^ t91) ^ t45)
                ^ state.laneStatic3;
        state.laneStatic3 = t154;
        int t155 = state.laneUE = t1 ^ t154;
        int t156 = state.laneUV |= t154;
        // laneZ is read here before it is overwritten with ~t52 & t157 in the next statements.
        // Swapping the order would feed the new value into t157.
        int t157 = state.laneZ ^ t156;
        state.laneUV = t157;
        int t158 = state.laneZ = ~t52 & t157;
        int t159 = state.laneUV = t52 & ~t157;
        // laneK0 is read here and written only later as t169, so t160 uses laneK0's entry value.
        int t160 = (state.laneN0 &= ~t154) ^ state.laneK0;
        state.laneN0 = t160;
        int t161 = state.laneExtends3 = (state.laneZ = t158 ^ t160) ^ laneExtends3;
        int t162 = state.laneUX0 = (state.laneUV = t159 ^ t160) ^ state.laneUX0;
        int t163 = (state.laneUT0 &= ~t154) ^ state.laneUL;
        state.laneUT0 = t163;
        int t164 = state.laneUL = ~t52 & t163;
        int t165 = state.laneUT0 = t52 & ~t163;
        // t166 and t172 both reduce to t1 & ~t154, t170 and t176 both reduce to t154 & ~t1, and
        // t169 is t1 & t154. Example: t1 1100 and t154 1010 give t166 0100, t170 0010 and t169
        // 1000.
        int t166 = t1 & ~t154;
        state.laneUV = t166;
        int lanePrivate3 = state.lanePrivate3;
        int t167 = state.laneN0 = t166 & ~lanePrivate3;
        int t168 = state.laneZ = t166 & ~lanePrivate3;
        int t169 = t1 & t154;
        state.laneK0 = t169;
        int t170 = t154 & ~t169;
        state.laneUU = t170;
        int t171 = state.laneV = lanePrivate3 | t170;
        int t172 = state.laneUR0 = (state.laneUR0 = t154 | t1) & ~t154;
        int t173 = state.laneH0 |= t154;
        int t174 = state.laneU0 ^ t173;
        state.laneH0 = t174;
        // laneO's new value is the local laneO, its entry value, XOR the new laneUL bits t174 ^
        // t164.
        state.laneO = (state.laneUL = t174 ^ t164) ^ laneO;
        int t175 = state.laneE = (state.laneUT0 = t174 ^ t165) ^ state.laneE;
        int t176 = state.laneUT0 = ~t1 & t154;
        // t177 is laneN's entry value XOR a chain through t145, laneInstanceof3 and t34. laneW0 is
        // XORed with t4 inside it before laneW0 is rewritten again below.
        int t177 = (state.laneU = t145 ^ (state.laneU = laneInstanceof3
                & (state.laneU = t34 ^ (state.laneU = (state.laneU = (state.laneW0 = t4 ^ state.laneW0) ^ state.laneU) & ~laneAbstract3))))
                ^ state.laneN;
        state.laneN = t177;
        int laneThrows3 = state.laneThrows3;
        int t178 = state.laneU = laneThrows3 | t177;
        int laneCatch3 = state.laneCatch3;
        int t179 = state.laneUP0 = laneCatch3 & ~t177;
        int t180 = state.laneA1 = laneCatch3 & ~t177;
        int t181 = state.laneW0 = ~(state.laneW0 = laneCatch3 & t177) & laneThrows3;
        int t182 = state.laneUH0 ^= t177;
        int laneWhile3 = state.laneWhile3;
        // t183 is t177 & ~laneWhile3, and t185 = t177 & ~t183 reduces to t177 & laneWhile3, which
        // is the same as t188. Example: t177 1100 and laneWhile3 1010 give t183 0100 and t185
        // 1000.
        int t183 = t177 & ~laneWhile3;
        state.laneH0 = t183;
        int t184 = state.laneUL = laneCatch3 & t183;
        int t185 = t177 & ~t183;
        state.laneU0 = t185;
        int t186 = state.laneO0 = laneThrows3 & ~t185;
        int t187 = state.laneUS = (state.laneUS = laneCatch3 & ~t183) ^ t183;
        int t188 = t177 & laneWhile3;
        state.laneT = t188;
        int t189 = t188 ^ laneCatch3;
        state.laneUN = t189;
        int t190 = state.laneU = t178 ^ t189;
        int t191 = state.laneUN = t189 & laneThrows3;
        int t192 = state.laneI1 = laneCatch3 & t177;
        int t193 = state.laneK1 = (state.laneK1 = laneCatch3 & ~t177) & laneThrows3;
        int t194 = state.laneK1 = state.laneUO0 ^ t193;
        int laneCase4 = state.laneCase4;
        int t195 = state.laneK1 = ~t194 & laneCase4;
        int t196 = t183 ^ (state.laneUO0 = laneCatch3 & ~t177);
        state.laneUO0 = t196;
        int t197 = (state.laneH0 = laneCatch3 & t177) ^ t188;
        state.laneH0 = t197;
        int t198 = state.laneQ0 = t197 & laneThrows3;
        int t199 = state.laneUX = (state.laneUX = t197 ^ (state.laneUX = t197 & ~laneThrows3)) & laneCase4;
        int laneContinue3 = state.laneContinue3;
        int t200 = state.laneUX = t199 | laneContinue3;
        int t201 = state.laneH0 = laneCatch3 & t177;
        int t202 = state.laneUN0 = (state.laneUN0 = (state.laneUN0 = (state.laneUN0 = t188 ^ (state.laneUN0 = laneCatch3 & ~t177)) & laneThrows3)
                ^ t182) & laneCase4;
        int t203 = laneWhile3 ^ t177;
        state.laneUH0 = t203;
        int t204 = state.laneH0 = (state.laneH0 = (state.laneH0 = t201 ^ t203) & ~laneThrows3) ^ t196;
        int t205 = state.laneT = (state.laneT = ~t203 & laneCatch3) & laneThrows3;
        int t206 = state.laneQ0 = (state.laneQ0 = (state.laneQ0 = t198 ^ (state.laneUP0 = t179 ^ t203)) & laneCase4) ^ t190;
        // laneUK0 is read at its entry value here; t207 is saved before laneUK0 is reassigned in
        // the laneTry4 block.
        int t207 = state.laneUK0 = (state.laneUN = t191 ^ t203) ^ state.laneUK0;
        int t208 = state.laneUN = ~t169 & t177;
        int t209 = laneWhile3 & ~t177;
        state.laneUH0 = t209;
        int t210 = state.laneU = (state.laneU = t196 ^ (state.laneU = ~t209 & laneThrows3)) & laneCase4;
        int t211 = t209 ^ t180;
        state.laneA1 = t211;
        // t212 is laneC's new value, its entry value XOR the chain of t210, t185 and t206. The
        // t299 and t347 blocks later use it as a mask.
        int t212 = state.laneC = (state.laneU = (state.laneU = (state.laneU = t210 ^ (state.laneUO0 = t185 ^ (state.laneUO0 = ~t211 & laneThrows3)))
                & ~laneContinue3) ^ t206) ^ state.laneC;
        int t213 = state.laneK1 = (state.laneA1 = t187 ^ (state.laneA1 = ~t211 & laneThrows3)) ^ t195;
        int t214 = t209 | t177;
        state.laneA1 = t214;
        int t215 = state.laneW0 = t207 ^ (state.laneW0 = (state.laneW0 = t186
                ^ (state.laneW0 = (state.laneW0 = (state.laneI1 = t214 ^ t192) ^ t181) & laneCase4)) | laneContinue3);
        int laneReturn3 = state.laneReturn3;
        int t216 = state.laneW0 = t215 ^ laneReturn3;
        int t217 = state.laneG = (state.laneUN0 = t213
                ^ (state.laneUN0 = (state.laneUN0 = t202 ^ (state.laneT = (state.laneUL = t214 ^ t184) ^ t205)) & ~laneContinue3)) ^ laneG;
        int t218 = state.laneBoolean3 = (state.laneUX = (state.laneUN0 = (state.laneUN0 = ~(state.laneUN0 = t209
                ^ (state.laneUN0 = laneCatch3 & t209)) & laneCase4) ^ t204) ^ t200) ^ state.laneBoolean3;
        // t219 is laneH's new value. It clears bits of laneA and selects bits of laneUR at once,
        // and it later masks or ORs many terms of the t273 block.
        int t219 = (state.laneUB = (state.laneI0 = t140
                ^ (state.laneI0 = laneByte4 | (state.laneI0 = (state.laneI0 = laneM ^ (state.laneI0 = laneI0 & ~t4)) & laneAbstract3))) ^ t153)
                ^ state.laneH;
        state.laneH = t219;
        // laneA &= ~t219 clears the entry bits of laneA wherever t219 is set. Example: laneA 1111
        // and t219 0101 give 1010.
        int t220 = state.laneA &= ~t219;
        int t221 = state.laneUR = ~state.laneUR & t219;
        // t222 is laneD's new value; the laneTry4 block below splits it, and laneUQ0 absorbs it by
        // XOR on the next line.
        int t222 = (state.laneR = t151
                ^ (state.laneR = laneBreak3 & (state.laneR = (state.laneUB = laneAbstract3 & ~(state.laneUB = t4 | laneM)) ^ t93))) ^ state.laneD;
        state.laneD = t222;
        int t223 = state.laneUQ0 ^= t222;
        int laneTry4 = state.laneTry4;
        int t224 = laneTry4 | t222;
        state.laneR = t224;
        int lanePublic3 = state.lanePublic3;
        int t225 = state.laneL = t52 | (state.laneL = lanePublic3 | t224);
        int t226 = state.laneR = t224 | lanePublic3;
        // t227 is t222 & ~laneTry4. t231 = t222 & ~t227 reduces to t222 & laneTry4 and equals
        // t238, and t246 = t242 | t222 reduces to laneTry4 | t222, which is t224.
        int t227 = t222 & ~laneTry4;
        state.laneUB = t227;
        int t228 = state.laneI0 = t227 & ~lanePublic3;
        int t229 = state.laneX = t227 & ~t52;
        int t230 = state.laneUX = (state.laneUX = t227 ^ lanePublic3) ^ t52;
        int t231 = t222 & ~t227;
        state.laneUN0 = t231;
        int t232 = state.laneH0 = (state.laneH0 = t52 | t231) ^ t222;
        int t233 = state.laneUH0 = laneF1 ^ (state.laneUH0 = (state.laneUH0 = t231 ^ lanePublic3) & ~t52);
        int t234 = state.laneR = (state.laneR = (state.laneR = t226 ^ t231) & ~t52) ^ t222;
        int t235 = state.laneUN0 = ~lanePublic3 & t227;
        int t236 = state.laneUC = (state.laneF1 = lanePublic3 | t227) ^ t54;
        int t237 = state.laneF1 = t222 & ~lanePublic3;
        int t238 = state.laneK1 = t222 & laneTry4;
        int t239 = laneTry4 ^ t222;
        state.laneT = t239;
        int t240 = state.laneJ1 = (state.laneUL = t238 ^ (state.laneUL = t239 & ~lanePublic3)) ^ t53;
        state.laneUL = t227 ^ (state.laneUL = ~lanePublic3 & t239);
        int t241 = state.laneF1 = t52 | (state.laneF1 = t239 ^ t237);
        int t242 = ~t222 & laneTry4;
        state.laneUB = t242;
        int t243 = state.laneF1 = t241 ^ (state.laneK1 = (state.laneK1 = lanePublic3 | t242) ^ t239);
        int t244 = laneTry4 ^ (state.laneK1 = lanePublic3 | t242);
        state.laneK1 = t244;
        int t245 = state.laneA1 = t52 | t244;
        state.laneX = t244 ^ t229;
        int t246 = t242 | t222;
        state.laneK1 = t246;
        int t247 = ~lanePublic3 & t246;
        state.laneUK0 = t247;
        int t248 = state.laneUE0 = t247 ^ t55;
        int t249 = state.laneL = t247 ^ t225;
        int t250 = state.laneA1 = t245 ^ (state.laneUK0 = (state.laneUK0 = ~lanePublic3 & t246) ^ t222);
        int t251 = state.laneUK0 = t52 | (state.laneUK0 = (state.laneUK0 = ~lanePublic3 & t246) ^ t239);
        state.laneUK0 = (state.laneUN0 = t246 ^ t235) ^ t251;
        state.laneUN0 = (state.laneUN0 = t52 | (state.laneUN0 = (state.laneUN0 = ~lanePublic3 & t242) ^ t239)) ^ t223;
        int t252 = state.laneI0 = (state.laneI0 = t242 ^ t228) ^ t52;
        // laneIf3, laneImport3 and laneConst3 are read at their entry values inside this
        // expression, before the block that follows rewrites all three.
        int t253 = state.laneUG = (state.laneImport3 = laneDefault3
                & ~(state.laneImport3 = (state.laneIf3 = state.laneConst3 & ~state.laneIf3) & ~state.laneImport3)) ^ state.laneUG;
        int laneP = state.laneP;
        // t254 is laneThis3's entry value XOR ((t253 | laneP) ^ laneD0). The block below masks it
        // with laneB0, laneNew3, laneM0 and laneUU0.
        int t254 = (state.laneUG = (state.laneUG = t253 | laneP) ^ state.laneD0) ^ state.laneThis3;
        state.laneThis3 = t254;
        int laneB0 = state.laneB0;
        int t255 = state.laneUG = ~laneB0 & t254;
        int lanePackage3 = state.lanePackage3;
        int t256 = state.laneUG = t255 & ~lanePackage3;
        int laneNew3 = state.laneNew3;
        int t257 = state.laneD0 = t254 & laneNew3;
        int laneShort3 = state.laneShort3;
        int t258 = state.laneD0 = t257 ^ laneShort3;
        int t259 = state.laneImport3 = laneNew3 ^ t254;
        int laneM0 = state.laneM0;
        int t260 = state.laneDefault3 = (state.laneDefault3 = (state.laneDefault3 = t254 & ~laneM0) ^ laneM0) | lanePackage3;
        int t261 = state.laneIf3 = t254 & laneNew3;
        int t262 = state.laneIf3 = state.laneW ^ t261;
        int laneUU0 = state.laneUU0;
        int t264 = (state.laneW = t254 & ~laneUU0) ^ laneM0;
        state.laneW = t264;
        int t265 = state.laneConst3 = t259 ^ (state.laneConst3 = t264 | lanePackage3);
        int t266 = state.laneW = (state.laneW = t262 ^ (state.laneW = t264 | lanePackage3)) | laneReturn3;
        int t267 = state.laneDefault3 = (state.laneIf3 = (state.laneIf3 = ~laneShort3 & t254) ^ state.laneUY) ^ t260;
        int t268 = t266 ^ (state.laneE0 = (state.laneE0 = (state.laneE0 &= t254) | lanePackage3)
                ^ (state.laneIf3 = (state.laneIf3 = ~laneNew3 & t254) ^ laneUU0));
        state.laneW = t268;
        int t269 = state.laneUG = (state.laneUD0 = (state.laneUD0 = ~state.laneUD0 & t254) ^ laneB0) ^ t256;
        int t270 = state.laneUD0 = t265
                ^ (state.laneUD0 = (state.laneUD0 = t258 ^ (state.laneUD0 = (state.laneUD0 = ~laneUU0 & t254) & ~lanePackage3)) & ~laneReturn3);
        int t271 = (state.laneUU0 = laneUU0 & t254) ^ laneM0;
        state.laneUU0 = t271;
        int t272 = t267 ^ (state.laneUD = (state.laneUD ^= t271) | laneReturn3);
        state.laneUD = t272;
        int laneK = state.laneK;
        // t273 is the new laneP value and the pivot of the next block. laneK here is the entry
        // value held in the local, because state.laneK is reassigned several times later.
        int t273 = (state.laneDefault3 = (state.laneDefault3 = ~t272 & laneK) ^ t268) ^ laneP;
        state.laneP = t273;
        // t278 = laneThrows3 & ~t274 reduces to laneThrows3 & t273, and t316 = laneThrows3 | t312
        // reduces to laneThrows3 | t273, which equals t293.
        int t274 = laneThrows3 & ~t273;
        state.laneDefault3 = t274;
        int t275 = state.laneM0 = laneContinue3 & ~t274;
        int t276 = state.laneConst3 = (state.laneConst3 = t274 ^ laneContinue3) & ~t219;
        int t277 = state.laneD0 = (state.laneD0 = (state.laneD0 = laneContinue3 & t274) & ~t219) ^ t274;
        int t278 = laneThrows3 & ~t274;
        state.laneB0 = t278;
        int t279 = (state.laneE0 = laneContinue3 & ~t278) ^ t278;
        state.laneE0 = t279;
        int t280 = state.laneB0 = t219 | (state.laneB0 = laneContinue3 & ~t278);
        int t281 = state.laneIf3 = laneContinue3 & ~t274;
        int t282 = t273 ^ laneThrows3;
        state.laneUY = t282;
        int t283 = state.laneImport3 = (state.laneImport3 = laneContinue3 & t282) ^ t274;
        int t284 = state.laneUQ0 = laneContinue3 & t282;
        int t285 = state.laneT = (state.laneT = t282 ^ laneContinue3) & ~t219;
        int t286 = t275 ^ t282;
        state.laneM0 = t286;
        int t287 = state.laneB0 = t280 ^ t286;
        int t288 = state.laneA = (state.laneUY = t274 ^ (state.laneUY = laneContinue3 & ~t282)) ^ t220;
        int laneSynchronized3 = state.laneSynchronized3;
        int t289 = state.laneA = ~t288 & laneSynchronized3;
        int t290 = state.laneUY = (state.laneUY = t219
                | (state.laneUY = laneThrows3 ^ (state.laneUY = laneContinue3 & (state.laneUY = t273 & laneThrows3))))
                ^ (state.laneDefault3 = laneContinue3 & ~t273);
        int t291 = state.laneThis3 = (state.laneY0 = t131 ^ (state.laneY0 = ~t128 & t273)) ^ t254;
        int t292 = state.laneSwitch3 = (state.laneM1 = t136 ^ (state.laneM1 = t96 & ~t273)) ^ t4;
        int t293 = t273 | laneThrows3;
        state.laneM1 = t293;
        int t294 = state.laneS0 ^ t293;
        state.laneS0 = t294;
        int t295 = state.laneY0 = ~(state.laneY0 = (state.laneY0 = t219 & ~t294) ^ t279) & laneSynchronized3;
        int t296 = state.laneS0 = t219 | t294;
        int t297 = state.laneQ = (state.laneQ = (state.laneQ = t219 & ~t293) ^ t286) & laneSynchronized3;
        int t298 = state.laneM0 = laneContinue3 & t273;
        // t299 is laneNative3's new value. Combined with t161, it gives t302 (AND), t303 (t161
        // only), t305 (t299 only) and t301 (XOR). t304 = t299 | t303 reduces to t299 | t161 and
        // equals t306.
        int t299 = (state.laneL0 = t136 ^ (state.laneL0 = t273 & ~t135)) ^ state.laneNative3;
        state.laneNative3 = t299;
        int t300 = state.laneL0 = t212 & t299;
        int t301 = state.laneUM = t161 ^ t299;
        int t302 = state.laneDefault3 = t161 & t299;
        int t303 = t161 & ~t299;
        state.laneK1 = t303;
        int t304 = state.laneO0 = t299 | t303;
        int t305 = state.laneI1 = t299 & ~t161;
        int t306 = state.laneUS = t299 | t161;
        int t307 = (state.laneU = laneContinue3 & ~t273) ^ t273;
        state.laneU = t307;
        int t308 = state.laneQ0 = t307 & ~t219;
        // laneStrictfp3 is XORed with t130 ^ (t273 & t100). The inner write to laneG1 is replaced
        // later, and no later statement uses this result.
        state.laneStrictfp3 = (state.laneG1 = t130 ^ (state.laneG1 = t273 & t100)) ^ state.laneStrictfp3;
        int t309 = state.laneX0 ^ t273;
        state.laneX0 = t309;
        int t310 = state.laneUR = t309 ^ t221;
        int t311 = state.laneT = (state.laneT = (state.laneT = t285 ^ t309) & laneSynchronized3) ^ t310;
        int t312 = ~laneThrows3 & t273;
        state.laneUR = t312;
        int t313 = state.laneA = (state.laneConst3 = (state.laneUQ0 = t312 ^ t284) ^ t276) ^ t289;
        int t314 = state.laneChar3 = (state.laneZ0 = (state.laneZ0 = laneUP | (state.laneZ0 = (state.laneZ0 = (state.laneZ0 = t283
                ^ (state.laneZ0 = (state.laneZ0 ^= t312) & ~t219)) & laneSynchronized3) ^ t277))
                ^ (state.laneM0 = (state.laneM0 = ~(state.laneM0 = t312 ^ t298) & laneSynchronized3) ^ t287)) ^ state.laneChar3;
        state.laneY0 = (state.laneY0 = (state.laneY0 = (state.laneY0 = t295
                ^ (state.laneZ0 = (state.laneZ0 = (state.laneZ0 = (state.laneZ0 = laneContinue3 & t312) ^ t312) & ~t219) ^ t293)) & ~laneUP)
                ^ t313) ^ laneK;
        int t315 = state.laneQ = (state.laneQ0 = (state.laneIf3 = t312 ^ t281) ^ t308) ^ t297;
        int t316 = laneThrows3 | t312;
        state.laneUR = t316;
        // laneM's new value, t317, is its entry value (the local laneM) XOR a chain ending in
        // t311. t317 then pairs with t292 and t365 below.
        int t317 = (state.laneQ0 = t311 ^ (state.laneQ0 = laneUP | (state.laneQ0 = t290 ^ (state.laneQ0 = ~(state.laneQ0 = t307
                ^ (state.laneQ0 = (state.laneQ0 = t316 ^ laneContinue3) & ~t219)) & laneSynchronized3)))) ^ laneM;
        state.laneM = t317;
        state.laneQ0 = (state.laneQ0 = t292 | t317) ^ t317;
        state.laneT = ~t292 & t317;
        state.laneUY = ~t216 & t317;
        int t318 = state.laneU = ~t292 & t317;
        int t319 = state.laneIf3 = t292 | t317;
        int t320 = state.laneA = ~t292 & t317;
        int t321 = t293 ^ (state.laneUR = laneContinue3 & t316);
        state.laneUR = t321;
        int t322 = state.laneS0 = (state.laneS0 = t321 ^ t296) & laneSynchronized3;
        // laneGoto4's new value combines t315 with the entry laneGoto4 captured at the top of the
        // method.
        int t323 = (state.laneS0 = t315 ^ (state.laneS0 = (state.laneS0 = (state.laneUR = t279 ^ (state.laneUR = t219 | t321)) ^ t322) & ~laneUP))
                ^ laneGoto4;
        state.laneGoto4 = t323;
        // t324 is laneF's new value. The following statements mask it with t1, t154, t169 and
        // lanePrivate3 to build the laneFor3, laneNew3 and laneClass3 updates.
        int t324 = (state.laneUD = t268 ^ (state.laneUD = t272 & ~laneK)) ^ state.laneF;
        state.laneF = t324;
        int t325 = state.laneUD = (state.laneUD = t154 ^ t324) & ~lanePrivate3;
        int t326 = state.laneW = (state.laneW = t324 & t169) & ~lanePrivate3;
        int t327 = state.laneS0 = (state.laneS0 = t155 ^ (state.laneS0 = t324 & t176)) & ~lanePrivate3;
        int t328 = state.laneQ = t155 ^ (state.laneQ = t324 & t155);
        int t329 = state.laneUR = (state.laneUR = ~t154 & t324) & lanePrivate3;
        int t330 = state.laneN0 = t177 & (state.laneN0 = (state.laneE0 = ~t1 & t324) ^ t167);
        int t331 = state.laneN0 = (state.laneN0 = (state.laneS0 = t327 ^ (state.laneE0 = t170 ^ (state.laneE0 = ~t1 & t324))) ^ t330)
                | laneCase4;
        int t332 = state.laneS0 = (state.laneS0 = t166 ^ t324) ^ lanePrivate3;
        int t333 = t154 ^ (state.laneE0 = ~t154 & t324);
        state.laneE0 = t333;
        int t334 = state.laneM1 = t155 ^ (state.laneM1 = ~lanePrivate3 & t333);
        int t335 = (state.laneN0 = t331
                ^ (state.laneE0 = (state.laneE0 = t177 & (state.laneE0 = (state.laneE0 = lanePrivate3 | t333) ^ t324)) ^ t334)) ^ laneFor3;
        state.laneFor3 = t335;
        state.laneN0 = ~t162 & t335;
        state.laneE0 = ~t162 & t335;
        int t336 = state.laneM1 = (state.laneM1 = t303 & t335) | t323;
        int t337 = state.laneZ0 = (state.laneZ0 = ~t162 & t335) ^ t335;
        int t338 = state.laneM0 = t301 & ~t335;
        int t339 = state.laneB0 = (state.laneB0 = t335 & ~t305) & ~t323;
        int t340 = state.laneZ = t177 & (state.laneZ = (state.laneD0 = t169 ^ (state.laneD0 = t324 & ~t154)) ^ t168);
        int t341 = t155 ^ (state.laneD0 = t324 & t169);
        state.laneD0 = t341;
        int t342 = t324 & t1;
        state.laneImport3 = t342;
        int t343 = state.laneUR = laneCase4 | (state.laneUR = t326 ^ (state.laneUR = t177 & (state.laneUR = t329 ^ t342)));
        int t344 = state.laneZ = (state.laneImport3 = t328 ^ (state.laneImport3 = lanePrivate3 | t342)) ^ t340;
        int t345 = state.laneV = t177 & ~(state.laneV = (state.laneUV = t154 ^ (state.laneUV = t324 & t166)) ^ t171);
        int t346 = state.laneUT0 = t176 ^ t324;
        int t347 = (state.laneUR = t343 ^ (state.laneUN = (state.laneUV = (state.laneUV = lanePrivate3
                & ~(state.laneUV = t172 ^ (state.laneUV = ~t169 & t324))) ^ t341) ^ t208)) ^ laneNew3;
        state.laneNew3 = t347;
        state.laneUR = t291 & t347;
        // t351 = t347 & ~t350 reduces to t347 & t299 and equals t348, and t359 = t358 | t347
        // reduces to t299 | t347, which is t357. t354 and t355 equal t212 & t350, the value also
        // stored in laneConst3.
        int t348 = t347 & t299;
        state.laneUN = t348;
        int t349 = state.laneUV = t212 & t348;
        state.laneL0 = t348 ^ t300;
        int t350 = ~t299 & t347;
        state.laneUR0 = t350;
        int t351 = t347 & ~t350;
        state.laneImport3 = t351;
        int t352 = state.laneQ = t212 & ~t351;
        int t353 = state.laneW = t212 & ~t350;
        state.laneConst3 = t212 & t350;
        int t354 = state.laneUQ0 = t212 & t350;
        state.laneX0 = t299 ^ (state.laneX0 = t212 & t350);
        state.laneUV = t349 ^ t350;
        int t355 = state.laneG1 = t212 & t350;
        state.laneUR0 = t299 ^ (state.laneUR0 = t212 & ~t350);
        state.laneFinal3 = (state.laneFinal3 = t212 & ~t347) ^ t347;
        int t356 = t299 ^ t347;
        state.laneUO0 = t356;
        state.laneW = t353 ^ t356;
        state.laneU0 = (state.laneU0 = t212 & ~t356) ^ t348;
        state.laneUN = t351 ^ (state.laneUN = t212 & t356);
        int t357 = t299 | t347;
        state.laneImport3 = t357;
        state.laneG1 = t357 ^ t355;
        state.laneQ = t352 ^ t357;
        state.laneUP0 = (state.laneUP0 = t212 & ~t347) ^ t356;
        state.laneUF = (state.laneUF = t212 & ~t347) ^ t357;
        int t358 = t299 & ~t347;
        state.laneImport3 = t358;
        state.laneUV0 = t212 & t358;
        state.laneUQ0 = t354 ^ t358;
        int t359 = t358 | t347;
        state.laneUL0 = t359;
        state.laneUC0 = t356 ^ (state.laneUC0 = t212 & t359);
        state.laneUF0 = t299 ^ (state.laneUF0 = t212 & t359);
        // laneClass3's new value is t360. Together with t218 it yields t361 (t360 only) and t362
        // (XOR), which are masked by t377 later.
        int t360 = (state.laneV = (state.laneV = (state.laneV = (state.laneC1 = t341
                ^ (state.laneC1 = lanePrivate3 | (state.laneC1 = t155 ^ (state.laneC1 = ~t170 & t324)))) ^ t345) & ~laneCase4) ^ t344)
                ^ state.laneClass3;
        state.laneClass3 = t360;
        state.laneV = t218 ^ (state.laneV = ~t218 & t360);
        int t361 = state.laneZ = ~t218 & t360;
        int t362 = state.laneC1 = t218 ^ t360;
        state.laneD0 = t360 & t218;
        int t363 = (state.laneUU = t169 ^ (state.laneUU = ~t170 & t324)) ^ t325;
        state.laneUD = t363;
        int t364 = state.laneUU = (state.laneUU = t177 & ~t363) ^ t332;
        // laneThrow3's new value, t365, combines with t317 into the OR t366, the AND t367, the XOR
        // t369 and the difference t370. Example: t365 1100 and t317 1010 give 1110, 1000, 0110 and
        // 0100.
        int t365 = (state.laneUD = (state.laneUD = (state.laneUD = (state.laneUD = t177 & t363)
                ^ (state.laneS0 = t346 ^ (state.laneS0 = (state.laneS0 = t1 ^ t324) & ~lanePrivate3))) & ~laneCase4) ^ t364) ^ laneThrow3;
        state.laneThrow3 = t365;
        int t366 = t317 | t365;
        state.laneUD = t366;
        state.laneA = t366 ^ t320;
        state.laneUU = t292 | (state.laneUU = ~t317 & t366);
        int t367 = t365 & t317;
        state.laneS0 = t367;
        state.laneUT0 = (state.laneUT0 = t292 | t367) ^ t366;
        int t368 = state.laneK0 = t292 | t367;
        state.laneUG0 = (state.laneUE = t317 & ~t367) ^ t292;
        state.laneU = t365 ^ t318;
        int t369 = t365 ^ t317;
        state.laneUI = t369;
        state.laneUH = t367 ^ (state.laneUH = t292 | t369);
        state.laneC0 = t366 ^ (state.laneC0 = ~t292 & t369);
        int t370 = t365 & ~t317;
        state.laneUD = t370;
        state.laneK0 = t370 ^ t368;
        state.laneI = t317 ^ (state.laneI = ~t292 & t370);
        state.laneT0 = ~t292 & t370;
        state.laneUD = (state.laneUD = t370 & ~t292) ^ t369;
        int t371 = t269 ^ (state.laneUO = laneReturn3 | (state.laneUO = t271 ^ state.laneUO));
        state.laneUO = t371;
        // t372 is laneB's new value. It is ORed into or masks the t95-block results t119, t117,
        // t133, t110, t122 and t99.
        int t372 = (state.laneUG = t270 ^ (state.laneUG = laneK & ~t371)) ^ state.laneB;
        state.laneB = t372;
        int t373 = state.laneUM0 = laneUI0 | (state.laneUM0 = t113 ^ (state.laneUM0 = t372 | t119));
        int t374 = state.laneY = t127 ^ (state.laneY = t372 | t117);
        int t375 = state.laneUY0 = (state.laneUY0 = t129 ^ (state.laneUY0 = t372 | t133)) & ~laneUI0;
        int t376 = (state.laneUA = (state.laneUS0 = t114 ^ (state.laneUS0 = t109 & ~t372))
                ^ (state.laneUA = laneUI0 | (state.laneUA = t124 ^ (state.laneUA = t372 | t110)))) ^ laneBreak3;
        state.laneBreak3 = t376;
        state.laneUA = t376 | t292;
        state.laneUS0 = t319 & ~t376;
        // t377 is laneDo5's new value, and the local laneDo5 supplies its entry value. laneD1,
        // laneL1, laneS and laneUZ all receive t217 & ~t377, so they end equal.
        int t377 = (state.laneUM0 = t373 ^ (state.laneD1 = t126 ^ (state.laneD1 = t372 | t122))) ^ laneDo5;
        state.laneDo5 = t377;
        state.laneUM0 = t314 & ~(state.laneUM0 = t218 & ~t377);
        state.laneD1 = t217 & ~t377;
        state.laneL1 = t217 & ~t377;
        state.laneG0 = t217 & t377;
        state.laneA0 = t292 & ~(state.laneA0 = t217 & t377);
        state.laneS = t217 & ~t377;
        state.laneZ = t361 & t377;
        state.laneC1 = ~t377 & t362;
        state.laneUB0 = (state.laneUB0 = t217 & ~t377) & t292;
        state.laneUZ = t217 & ~t377;
        // lanePackage3's new value XORs its entry value, held in the local, with the chain through
        // laneVoid3 and t374.
        state.lanePackage3 = (state.laneVoid3 = (state.laneVoid3 = laneUI0
                | (state.laneVoid3 = t107 ^ (state.laneVoid3 = t99 & ~t372))) ^ t374) ^ lanePackage3;
        // t378 is laneF0's new value, using the entry laneF0 captured at the top. It is masked
        // against t161, t299, t305 and t335 to produce the results that t415 combines at the end.
        int t378 = (state.laneUY0 = (state.laneUZ0 = t111 ^ (state.laneUZ0 = t134 & ~t372)) ^ t375) ^ laneF0;
        state.laneF0 = t378;
        int t379 = state.laneUY0 = (state.laneUY0 = t378 & t305) & ~t335;
        int t380 = state.laneUZ0 = t335 | (state.laneUZ0 = t305 ^ t378);
        int t381 = t302 ^ (state.laneUA0 = t378 & t161);
        state.laneUA0 = t381;
        int t382 = state.laneDefault3 = ~t335 & t381;
        int t383 = state.laneVoid3 = t335 | (state.laneVoid3 = t378 & t304);
        int t384 = t301 ^ (state.laneY = ~t306 & t378);
        state.laneY = t384;
        int t385 = state.laneM0 = t379 ^ (state.laneM0 = (state.laneM0 = t384 ^ t338) & ~t323);
        int t386 = state.laneVoid3 = t383 ^ (state.laneUY0 = t301 ^ (state.laneUY0 = ~t161 & t378));
        int t387 = state.laneUY0 = t335 | (state.laneUY0 = t161 ^ (state.laneUY0 = t378 & t161));
        int t388 = state.laneUZ0 = (state.laneUZ0 = t380 ^ (state.laneK1 = t378 & t303)) | t323;
        int t389 = state.laneK1 = (state.laneK1 = (state.laneK1 = t381
                ^ (state.laneK1 = (state.laneK1 = t305 ^ (state.laneK1 = t378 & t161)) & ~t335)) & ~t323) ^ t386;
        int t390 = state.laneVoid3 = t323 & (state.laneVoid3 = t335 | t378);
        int t391 = t161 ^ (state.laneUA0 = ~t301 & t378);
        state.laneUA0 = t391;
        int t392 = state.laneB1 = t335 | t391;
        int t393 = state.laneUG = t391 ^ (state.laneUG = t335 | (state.laneUG = ~t161 & t378));
        int t394 = state.laneUS = t305 ^ (state.laneUS = ~t306 & t378);
        int t395 = state.laneB0 = (state.laneUA0 = t384 ^ (state.laneUA0 = t335 | (state.laneUA0 = t299 ^ (state.laneUA0 = t378 & t305))))
                ^ t339;
        int t396 = t301 ^ (state.laneUA0 = ~t299 & t378);
        state.laneUA0 = t396;
        int t397 = t387 ^ t396;
        state.laneUY0 = t397;
        int t398 = state.laneVoid3 = t390 ^ t397;
        int t399 = state.laneUY0 = (state.laneUY0 = t323 | t397) ^ t393;
        int t400 = state.laneDefault3 = (state.laneDefault3 = (state.laneDefault3 = t382 ^ t396) | t323) ^ t394;
        int t401 = state.laneUZ0 = t388 ^ (state.laneUS = (state.laneUS = t161 ^ (state.laneUS = ~t305 & t378)) & ~t335);
        int t402 = state.laneM1 = (state.laneB1 = (state.laneO0 = t305 ^ (state.laneO0 = t378 & t304)) ^ t392) ^ t336;
        // t403 is laneFinally3's new value. It splits with laneFloat3: t406 is laneFloat3 & ~t403,
        // t407 = ~t406 & laneFloat3 reduces to laneFloat3 & t403, and t417 is t403 & ~laneFloat3.
        int t403 = (state.laneK = t270 ^ (state.laneK = t371 & ~laneK)) ^ state.laneFinally3;
        state.laneFinally3 = t403;
        int t404 = state.laneJ1 = (state.laneJ1 = t233 ^ (state.laneJ1 = t403 | t240)) & t3;
        int t405 = state.laneR = t252 ^ (state.laneR = t234 & ~t403);
        state.laneUB = t230 ^ (state.laneUB = t403 | t242);
        int laneFloat3 = state.laneFloat3;
        int t406 = ~t403 & laneFloat3;
        state.laneUX = t406;
        int t407 = ~t406 & laneFloat3;
        state.laneI0 = t407;
        state.laneUH0 = laneInt4 | t407;
        int t408 = state.laneK = lanePublic3 | t407;
        int t409 = state.laneI0 = laneJ & (state.laneI0 = lanePublic3 | t407);
        int t410 = state.laneUD0 = laneJ & (state.laneUD0 = (state.laneUD0 = t406 & ~lanePublic3) ^ t406);
        // laneByte4's new value, t411, XORs the entry laneByte4 from the local. laneF1 and laneJ1
        // then both receive t412 & t317 and end equal.
        int t411 = (state.laneJ1 = t404 ^ (state.laneF1 = t250 ^ (state.laneF1 = t243 & ~t403))) ^ laneByte4;
        state.laneByte4 = t411;
        int t412 = t216 ^ (state.laneJ1 = t411 | t216);
        state.laneJ1 = t412;
        state.laneF1 = t412 & t317;
        state.laneJ1 = t412 & t317;
        state.laneA1 = t175 & ~(state.laneA1 = t317 & ~t411);
        int t413 = t411 | t216;
        state.laneUO = t413;
        state.laneB1 = ~t317 & t413;
        state.laneUO = t317 | t413;
        int t414 = state.laneO0 = laneJ & (state.laneO0 = t403 ^ lanePublic3);
        state.laneI1 = (state.laneI1 = (state.laneI1 = laneInt4
                | (state.laneI1 = (state.laneI1 = laneJ & ~(state.laneI1 = (state.laneI1 = ~lanePublic3 & t403) ^ laneFloat3)) ^ laneFloat3))
                ^ t410) & ~t147;
        // t415 is laneUJ0's new value. The final writes to laneContinue3, laneImplements3,
        // laneUI0, laneDefault3 and laneZ0 are each switched by t415 through an AND, an AND-NOT or
        // an OR.
        int t415 = (state.laneUE0 = t405 ^ (state.laneUE0 = t3 & ~(state.laneUE0 = t249 ^ (state.laneUE0 = t403 | t248)))) ^ state.laneUJ0;
        state.laneUJ0 = t415;
        state.laneContinue3 = (state.laneUZ0 = (state.laneUZ0 = t401 & ~t415) ^ t398) ^ laneContinue3;
        // laneImplements3 already held t1. This write XORs t1 with a second derived term, so the
        // lane ends as t1 XOR (t402 ^ (~t415 & t395)).
        state.laneImplements3 = (state.laneB0 = t402 ^ (state.laneB0 = ~t415 & t395)) ^ t1;
        state.laneB0 = t335 & ~t415;
        // laneUI0's new value uses the local laneUI0, which holds the entry value even though that
        // lane was read for masks throughout the method.
        state.laneUI0 = (state.laneM0 = (state.laneM0 = t415 | t385) ^ t389) ^ laneUI0;
        state.laneDefault3 = (state.laneDefault3 = (state.laneDefault3 = t415 | t400) ^ t399) ^ t3;
        state.laneZ0 = t337 & ~t415;
        state.laneUC = (state.laneUC = t232 ^ (state.laneUC = t403 | t236)) & t3;
        int t416 = (state.laneH0 = t403 ^ laneFloat3) ^ state.laneH1;
        state.laneH1 = t416;
        state.laneUY0 = t416 ^ laneJ;
        state.laneH1 = laneJ | t416;
        int t417 = ~laneFloat3 & t403;
        state.laneM0 = t417;
        state.laneK1 = (state.laneK1 = t417 ^ lanePublic3) ^ laneJ;
        int t418 = state.laneI0 = (state.laneI0 = (state.laneUT ^= t417) ^ t409) & ~laneInt4;
        state.laneM1 = ~lanePublic3 & t417;
        int t419 = state.laneUZ0 = t406 ^ (state.laneUZ0 = ~lanePublic3 & t417);
        int t420 = t417 ^ t408;
        state.laneK = t420;
        state.laneI0 = t418 ^ (state.laneVoid3 = t419 ^ (state.laneVoid3 = laneJ & ~t420));
        state.laneK = laneJ & t420;
        state.laneO0 = (state.laneO0 = (state.laneVoid3 = t406 ^ (state.laneVoid3 = ~lanePublic3 & t403)) ^ t414) & ~laneInt4;
        state.laneVoid3 = laneJ & ~(state.laneVoid3 = ~lanePublic3 & t403);
        // These are the last writes. The lanes assigned here, laneUE0 and laneUZ0, keep these
        // values, and every lane's final content is the last assignment it received in this
        // method.
        state.laneUE0 = (state.laneUZ0 = t406 ^ (state.laneUZ0 = lanePublic3 | t403)) | laneJ;
    }
}
