/*
 * Applies a fixed network of AND, OR, XOR and NOT steps to the int fields of a shared KeccakState
 * each time the BytePairCallback hook fires. The constructor keeps the state reference, and
 * handleBytes rewrites many of its fields in one straight-line pass with no loops or branches.
 * Intermediate results live in locals named t0 upward, while many fields are overwritten several
 * times and keep only their last value. A group of fields ends as their previous value XORed with
 * a newly mixed value, so each call builds on the previous one. No shifts or arithmetic appear, so
 * each of the 32 bit positions is computed independently and nothing can overflow.
 */
package app.ads2;

/**
 * Keeps no state of its own beyond the reference. The result of each call depends on every earlier
 * call made on the same KeccakState, because several fields are updated by XOR with their own old
 * value and later inputs are read from fields written at the end of the previous call.
 */
public final class StatePermutation2 implements BytePairCallback {
    /**
     * The final modifier fixes only the reference, not the object's contents. handleBytes writes
     * this object's fields directly, so every holder of the same KeccakState sees the updated
     * values.
     */
    public final KeccakState state;

    /**
     * Stores the given reference as is. handleBytes reads keccakState.lane0 first, so a null state
     * makes the first call throw NullPointerException.
     */
    public StatePermutation2(KeccakState state, Placeholder2 placeholder) {
        this.state = state;
    }

    // Mixes the shared state words in place through a fixed network of bitwise operations; the arrays are not read.
    @Override
    public final void handleBytes(byte[] first, byte[] second) {
        // Every write below goes through this alias into the shared object itself. Locals taken
        // from it keep the value a field had when it was read, even after that field is
        // reassigned.
        KeccakState keccakState = this.state;
        // lane0 and lane1 are read once here. The lane1 field is reassigned further down, but the
        // local keeps the entry value, and that value is what the steps using lane1 need.
        int lane0 = keccakState.lane0;
        int lane1 = keccakState.lane1;
        // lane2 is overwritten on each step of this chain and keeps only t4 for now. Because the
        // operations are bitwise, a small example traces per bit: lane0 = 0b1100 and lane1 =
        // 0b1010 give t0 = 0b1000.
        int t0 = keccakState.lane2 = lane0 & lane1;
        int t1 = keccakState.lane3;
        int t2 = keccakState.lane2 = t0 ^ t1;
        int lane4 = keccakState.lane4;
        int t3 = keccakState.lane2 = t2 | lane4;
        int lane5 = keccakState.lane5;
        int t4 = keccakState.lane2 = t3 & ~lane5;
        int lane6 = keccakState.lane6;
        // t5 = ~lane6 & lane0 keeps the lane0 bits where lane6 is clear, for example lane6 =
        // 0b0110 and lane0 = 0b1100 give 0b1000. The same expression is computed again into lane11
        // a few steps later.
        int t5 = keccakState.lane7 = ~lane6 & lane0;
        int lane8 = keccakState.lane8;
        // Java evaluates the left operand of ^ first, so lane7 is assigned t5 ^ lane8 before lane9
        // is read. lane9 then becomes that value XOR its old value, and t6 folds it into t4.
        int t6 = keccakState.lane2 = t4 ^ (keccakState.lane9 = (keccakState.lane7 = t5 ^ lane8) ^ keccakState.lane9);
        // The innermost ~lane12 reads lane12 before the enclosing assignment replaces it, so
        // lane12 ends as (~old lane12 & lane0) ^ lane13. lane11 and lane10 each absorb the running
        // value by XOR with their own old value, and t7 keeps the final lane10.
        int t7 = keccakState.lane10 = (keccakState.lane11 = (keccakState.lane12 = (keccakState.lane12 = ~keccakState.lane12 & lane0) ^ keccakState.lane13) ^ keccakState.lane11)
                ^ keccakState.lane10;
        // lane11 briefly holds ~lane6 & lane0, the same value as t5, and is then replaced by the
        // cached lane1 XOR that value. lane15 and lane14 then absorb it in turn, and t8 keeps
        // lane14.
        int t8 = keccakState.lane14 = (keccakState.lane15 = (keccakState.lane11 = lane1 ^ (keccakState.lane11 = ~lane6 & lane0)) ^ keccakState.lane15) ^ keccakState.lane14;
        // Same chain shape as for lane14, but masked with lane8 instead: lane15 holds ~lane8 &
        // lane0, lane17 and then lane16 absorb it by XOR, and t9 keeps lane16.
        int t9 = keccakState.lane16 = (keccakState.lane17 = (keccakState.lane15 = ~lane8 & lane0) ^ keccakState.lane17) ^ keccakState.lane16;
        // t1 is lane3's entry value, so lane3 first becomes its own old bits masked by lane0, then
        // is XORed with lane18. The next statement stores that result, and lane19 absorbs it by
        // XOR.
        int t10 = (keccakState.lane3 = t1 & lane0) ^ keccakState.lane18;
        keccakState.lane3 = t10;
        int t11 = keccakState.lane19 ^= t10;
        // lane3 is overwritten again with (t10 & lane4) ^ lane20. t12 saves this value for the
        // later step that combines it with t66, after lane3 has changed.
        int t12 = keccakState.lane3 = (keccakState.lane3 = t10 & lane4) ^ keccakState.lane20;
        // The inner lane21 ^= lane0 runs first, and each enclosing assignment then replaces lane21
        // in turn: lane4 & ~that, XOR lane22, OR lane5, and finally XOR t11, the updated lane19.
        // t13 is used later when lane10 and lane57 are recomputed.
        int t13 = keccakState.lane21 = (keccakState.lane21 = (keccakState.lane21 = (keccakState.lane21 = lane4 & ~(keccakState.lane21 ^= lane0)) ^ keccakState.lane22)
                | lane5) ^ t11;
        // The running XOR passes through lane25, lane24 and lane23, and each of those fields
        // stores the value so far. t14 adds lane27 and is one of the most reused inputs below.
        // lane27 is replaced again near the end with a value that is itself XORed with t14.
        int t14 = (keccakState.lane23 = (keccakState.lane24 = (keccakState.lane25 = keccakState.lane26 ^ keccakState.lane25) ^ keccakState.lane24) ^ keccakState.lane23) ^ keccakState.lane27;
        keccakState.lane27 = t14;
        // lane28 is cached before the field is replaced by t75, which is lane28 XOR a mixed value.
        // Every use of lane28 in between relies on this entry value.
        int lane28 = keccakState.lane28;
        int t15 = lane28 | t14;
        keccakState.lane23 = t15;
        int lane29 = keccakState.lane29;
        int t16 = keccakState.lane24 = lane29 | t15;
        // Since t15 = lane28 | t14, t15 & ~lane28 equals t14 & ~lane28. For example, lane28 =
        // 0b0101 and t14 = 0b0011 give t15 = 0b0111 and t17 = 0b0010.
        int t17 = keccakState.lane25 = t15 & ~lane28;
        // lane23 is written twice in one statement and keeps (t15 & ~lane29) ^ t14. t18 saves it
        // for the lane39 step, because lane23 is later reused for other values.
        int t18 = keccakState.lane23 = (keccakState.lane23 = t15 & ~lane29) ^ t14;
        int t19 = t14 & lane28;
        keccakState.lane26 = t19;
        // lane19 first holds lane29 | t19 and is then set to t20 = t17 ^ that. lane30 absorbs t20
        // by XOR on the next line.
        int t20 = t17 ^ (keccakState.lane19 = lane29 | t19);
        keccakState.lane19 = t20;
        int t21 = keccakState.lane30 ^= t20;
        // (lane29 | t19) ^ t19 reduces to lane29 & ~t19. For example, lane29 = 0b1100 and t19 =
        // 0b1010 give an OR of 0b1110, and the XOR leaves 0b0100.
        int t22 = keccakState.lane25 = (keccakState.lane25 = lane29 | t19) ^ t19;
        int t23 = keccakState.lane22 = t19 & ~lane29;
        int t24 = keccakState.lane20 = lane29 | t19;
        int lane31 = keccakState.lane31;
        int t25 = keccakState.lane20 = t24 & lane31;
        // (t19 & ~lane29) ^ t19 equals t19 & lane29. So t26 = ~(t19 & lane29) & lane31, the lane31
        // bits not set in both t19 and lane29.
        int t26 = keccakState.lane18 = ~(keccakState.lane18 = (keccakState.lane18 = t19 & ~lane29) ^ t19) & lane31;
        int lane32 = keccakState.lane32;
        int t27 = lane32 & ~t14;
        keccakState.lane26 = t27;
        // lane33 absorbs t27 by XOR with its old value and is then overwritten twice: first OR
        // lane34, then XOR the lane15 value. t31 keeps the result for the t110 step.
        int t28 = keccakState.lane33 ^= t27;
        int lane34 = keccakState.lane34;
        int t29 = keccakState.lane33 = t28 | lane34;
        int lane35 = keccakState.lane35;
        // The inner (lane35 & ~t27) ^ t27 equals lane35 | t27. Masking it with ~lane34 gives t30,
        // stored in lane17 until lane17 is reused.
        int t30 = keccakState.lane17 = (keccakState.lane17 = (keccakState.lane17 = lane35 & ~t27) ^ t27) & ~lane34;
        int t31 = keccakState.lane33 = t29 ^ (keccakState.lane15 = (keccakState.lane15 = lane35 & ~t27) ^ t14);
        int t32 = keccakState.lane15 = ~t27 & lane35;
        int t33 = t14 | t27;
        keccakState.lane11 = t33;
        int t34 = keccakState.lane1 = t33 & ~lane34;
        keccakState.lane36 ^= t33;
        // t35 = t33 ^ lane35 and t36 = (t33 & lane35) ^ t27 feed lane7 and lane11. lane36 has just
        // absorbed t33 by XOR, so that field carries state into the next call.
        int t35 = keccakState.lane12 = t33 ^ lane35;
        int t36 = (keccakState.lane11 = t33 & lane35) ^ t27;
        keccakState.lane11 = t36;
        int t37 = keccakState.lane13 = t36 & ~lane34;
        // t38 = lane35 & ~t14, the same value later computed again as t102 and inside t103. The
        // next step ORs it with lane34 and XORs the result with t35 to form t39.
        int t38 = lane35 & ~t14;
        keccakState.lane9 = t38;
        int t39 = keccakState.lane7 = t35 ^ (keccakState.lane7 = lane34 | t38);
        int lane37 = keccakState.lane37;
        int t40 = keccakState.lane7 = t39 | lane37;
        // t41 = t14 ^ lane28 uses the cached lane28 and is the basis for the lane38, lane39,
        // lane24 and lane25 steps that follow, all masked by lane29 or lane31.
        int t41 = t14 ^ lane28;
        keccakState.lane12 = t41;
        int t42 = keccakState.lane38 = (keccakState.lane38 = t41 & ~lane29) ^ t14;
        int t43 = keccakState.lane39 = (keccakState.lane39 = lane31 & ~t41) ^ t18;
        int t44 = keccakState.lane40;
        int t45 = keccakState.lane39 = ~t43 & t44;
        // lane24 is assigned three times inside one expression: first t16 ^ t41, then the
        // complement of that masked by lane31, then t42 XOR that. t46 keeps the last value.
        int t46 = keccakState.lane24 = t42 ^ (keccakState.lane24 = ~(keccakState.lane24 = t16 ^ t41) & lane31);
        int t47 = (keccakState.lane38 = ~lane29 & t41) ^ lane28;
        keccakState.lane38 = t47;
        int t48 = t21 ^ (keccakState.lane23 = (keccakState.lane23 = (keccakState.lane23 = lane31 & ~t47) ^ t14) & t44);
        keccakState.lane23 = t48;
        // t22 equals lane29 & ~t19, so lane38 becomes ~(t22 ^ (~t47 & lane31)) & t44, where t44 is
        // lane40's entry value.
        int t49 = keccakState.lane38 = ~(keccakState.lane38 = t22 ^ (keccakState.lane38 = ~t47 & lane31)) & t44;
        int t50 = (keccakState.lane25 = (keccakState.lane25 = t20 ^ (keccakState.lane25 = ~t41 & lane31)) & t44) ^ t46;
        keccakState.lane25 = t50;
        int t51 = keccakState.lane24 = lane34 | t50;
        int t52 = keccakState.lane25 = t50 & lane34;
        int t53 = t41 ^ t23;
        keccakState.lane22 = t53;
        // t54 combines t53, t26 and t45. lane41 then absorbs (lane34 | t54) ^ t48 by XOR with its
        // old value, giving t55, and t57 adds lane42 (t56).
        int t54 = (keccakState.lane18 = t53 ^ t26) ^ t45;
        keccakState.lane39 = t54;
        int t55 = (keccakState.lane18 = (keccakState.lane18 = lane34 | t54) ^ t48) ^ keccakState.lane41;
        keccakState.lane41 = t55;
        int t56 = keccakState.lane42;
        int t57 = keccakState.lane18 = t56 ^ t55;
        // lane43 absorbs (t54 & lane34) ^ t48 by XOR, giving t58. The inner lane45 &= t58 runs
        // before lane46 is read, and lane44 absorbs the result to give t59.
        int t58 = (keccakState.lane39 = (keccakState.lane39 = t54 & lane34) ^ t48) ^ keccakState.lane43;
        keccakState.lane43 = t58;
        int t59 = keccakState.lane44 = (keccakState.lane45 = (keccakState.lane45 &= t58) ^ keccakState.lane46) ^ keccakState.lane44;
        int lane47 = keccakState.lane47;
        // lane45 and lane46 are replaced with t58 ^ lane47 and lane47 & t58, so the values they
        // held a moment earlier survive only inside t59.
        keccakState.lane45 = t58 ^ lane47;
        keccakState.lane46 = lane47 & t58;
        // lane48 briefly holds the intermediate value t60, and lane49 is consumed into t61. Both
        // fields then end as ~t58 & lane47. lane40 gets t61, which XORs its entry value t44 back
        // in.
        int t60 = keccakState.lane48 = ~keccakState.lane48 & t58;
        int t61 = (keccakState.lane48 = keccakState.lane49 ^ t60) ^ t44;
        keccakState.lane40 = t61;
        keccakState.lane48 = ~t58 & lane47;
        keccakState.lane49 = ~t58 & lane47;
        // lane52 absorbs t62 ^ lane51 by XOR, giving t63. lane50 then ends as lane47 & t58, the
        // same value as lane46.
        int t62 = keccakState.lane50 = ~keccakState.lane50 & t58;
        int lane51 = keccakState.lane51;
        int t63 = (keccakState.lane50 = t62 ^ lane51) ^ keccakState.lane52;
        keccakState.lane52 = t63;
        keccakState.lane50 = lane47 & t58;
        // lane53 is masked by ~t58, XORed with lane51, and then XORed with the cached lane32. It
        // keeps that value as t64.
        int t64 = keccakState.lane53 = (keccakState.lane53 = (keccakState.lane53 = ~t58 & keccakState.lane53) ^ lane51) ^ lane32;
        int t65 = t49 ^ (keccakState.lane20 = t53 ^ t25);
        keccakState.lane38 = t65;
        // lane54 absorbs t65 ^ t51 by XOR, giving t66. t66 is then used as a mask for lane14,
        // lane10 and lane16, and again in the t120 block.
        int t66 = (keccakState.lane24 = t65 ^ t51) ^ keccakState.lane54;
        keccakState.lane54 = t66;
        int t67 = keccakState.lane56 = (keccakState.lane14 = (keccakState.lane14 = t66 & t8) ^ keccakState.lane55) ^ keccakState.lane56;
        int t68 = keccakState.lane57 = (keccakState.lane10 = t13 ^ (keccakState.lane10 = t66 & t7)) ^ keccakState.lane57;
        int t69 = keccakState.lane16 = ~t9 & t66;
        // lane59 absorbs lane58 ^ t69 by XOR, giving t70. The next four fields all receive the
        // same t70 & t63, and each is overwritten again later with a different value.
        int t70 = (keccakState.lane16 = keccakState.lane58 ^ t69) ^ keccakState.lane59;
        keccakState.lane59 = t70;
        int t71 = keccakState.lane16 = t70 & t63;
        int t72 = keccakState.lane58 = t70 & t63;
        int t73 = keccakState.lane10 = t70 & t63;
        int t74 = keccakState.lane21 = t70 & t63;
        // lane28 ends as its entry value XOR (t6 ^ (t66 & ~t12)). t75 keeps that result, and t76
        // ORs it with t61.
        int t75 = lane28 ^ (keccakState.lane3 = t6 ^ (keccakState.lane3 = t66 & ~t12));
        keccakState.lane28 = t75;
        int t76 = keccakState.lane3 = t61 | t75;
        // lane60 absorbs t52 ^ t65 by XOR, giving t77. In the steps that follow, t77 masks lane61,
        // lane63, lane70, lane71, lane74, lane64 and lane78, and lane65 is applied after each
        // mask.
        int t77 = (keccakState.lane25 = t52 ^ t65) ^ keccakState.lane60;
        keccakState.lane60 = t77;
        int t78 = keccakState.lane61 &= t77;
        int lane62 = keccakState.lane62;
        int t79 = keccakState.lane61 = t78 ^ lane62;
        int t80 = keccakState.lane63 &= t77;
        int t81 = keccakState.lane64;
        int t82 = keccakState.lane63 = t80 ^ t81;
        int lane65 = keccakState.lane65;
        // lane63 is overwritten within the statement. The inner value t82 & ~lane65 is XORed with
        // t79, which is lane61 ANDed with t77 and then XORed with lane62.
        int t83 = keccakState.lane63 = t79 ^ (keccakState.lane63 = t82 & ~lane65);
        int t84 = keccakState.lane66;
        int t85 = keccakState.lane61 = t77 & ~t84;
        int t86 = keccakState.lane61 = (keccakState.lane61 = keccakState.lane67 ^ t85) | lane65;
        int t87 = keccakState.lane68;
        int t88 = keccakState.lane67 = t77 & ~t87;
        int lane69 = keccakState.lane69;
        int t89 = keccakState.lane67 = (keccakState.lane67 = t88 ^ lane69) | lane65;
        int t90 = keccakState.lane70 = (keccakState.lane70 = (keccakState.lane70 = ~keccakState.lane70 & t77) ^ t87) & lane65;
        int t91 = keccakState.lane71 = (keccakState.lane71 &= t77) ^ keccakState.lane72;
        // The inner assignment sets lane62 to t77 | lane62, which is then replaced by t84 XOR that
        // value. t93 and t94 both build on this result.
        int t92 = t84 ^ (keccakState.lane62 = t77 | lane62);
        keccakState.lane62 = t92;
        int t93 = keccakState.lane61 = t86 ^ t92;
        int t94 = keccakState.lane70 = t90 ^ t92;
        int t95 = keccakState.lane67 = t89 ^ (keccakState.lane73 ^= t77);
        // Each assignment to lane74 runs from the inside out: lane74 &= t77, then XOR t81, then OR
        // lane65, then XOR t91. t96 keeps the final value.
        int t96 = keccakState.lane74 = t91 ^ (keccakState.lane74 = (keccakState.lane74 = (keccakState.lane74 &= t77) ^ t81) | lane65);
        int t97 = keccakState.lane71 = (keccakState.lane71 = ~t77 & lane69) | lane65;
        int t98 = keccakState.lane71 = (keccakState.lane64 = (keccakState.lane64 = ~t81 & t77) ^ keccakState.lane75) ^ t97;
        int t99 = keccakState.lane64 = (keccakState.lane64 = (keccakState.lane64 = (keccakState.lane64 = ~keccakState.lane76 & t77) ^ keccakState.lane77) & ~lane65)
                ^ (keccakState.lane69 = lane69 ^ t77);
        int t100 = keccakState.lane78 = (keccakState.lane78 = (keccakState.lane78 = ~keccakState.lane78 & t77) ^ keccakState.lane79) | lane65;
        int t101 = keccakState.lane78 = (keccakState.lane80 = (keccakState.lane80 = t77 & keccakState.lane80) ^ keccakState.lane81) ^ t100;
        // t102 = ~t14 & lane35 recomputes t38. t103 XORs it with t27 and masks the result with
        // ~lane34.
        int t102 = keccakState.lane80 = ~t14 & lane35;
        int t103 = keccakState.lane81 = (keccakState.lane81 = t27 ^ (keccakState.lane81 = ~t14 & lane35)) & ~lane34;
        int t104 = lane32 | t14;
        keccakState.lane79 = t104;
        int t105 = keccakState.lane69 = lane35 & ~t104;
        int t106 = keccakState.lane77 = t27 ^ (keccakState.lane77 = lane35 & ~t104);
        int t107 = keccakState.lane26 = (keccakState.lane26 = lane35 & ~t104) ^ t104;
        int t108 = keccakState.lane79 = lane32 & t14;
        int t109 = t14 & ~lane32;
        keccakState.lane75 = t109;
        int t110 = keccakState.lane81 = t31 ^ (keccakState.lane81 = lane37 | (keccakState.lane81 = t103 ^ t109));
        int t111 = keccakState.lane33 = lane37 | (keccakState.lane33 = t38 ^ (keccakState.lane33 = ~(keccakState.lane33 = (keccakState.lane33 = lane35 & ~t109) ^ t109) & lane34));
        int t112 = t14 & ~t109;
        keccakState.lane9 = t112;
        int t113 = keccakState.lane73 = lane34 | t112;
        keccakState.lane7 = (keccakState.lane82 ^= t112) ^ t40;
        // (lane35 & t109) ^ t109 equals t109 & ~lane35. For example, t109 = 0b0110 and lane35 =
        // 0b0011 give 0b0100.
        int t114 = (keccakState.lane82 = lane35 & t109) ^ t109;
        keccakState.lane82 = t114;
        int t115 = keccakState.lane62 = lane37 | (keccakState.lane62 = t112 ^ (keccakState.lane62 = t114 & lane34));
        keccakState.lane1 = lane37 | (keccakState.lane1 = t114 ^ t34);
        int t116 = keccakState.lane62 = t115 ^ (keccakState.lane9 = t36 ^ (keccakState.lane9 = lane34 | t114));
        int t117 = keccakState.lane73 = (keccakState.lane73 = t113 ^ t114) & ~lane37;
        int t118 = lane32 ^ t14;
        keccakState.lane82 = t118;
        int t119 = keccakState.lane73 = (keccakState.lane15 = (keccakState.lane15 = ~lane34 & (keccakState.lane15 = t118 ^ t32)) ^ t107) ^ t117;
        int lane84 = keccakState.lane84;
        // lane83 absorbs ((~t119 & lane84) ^ t116) by XOR, giving t120. t120 is then combined with
        // lane0, lane86, t66 and lane85 to build most values up to t155.
        int t120 = (keccakState.lane73 = (keccakState.lane73 = ~t119 & lane84) ^ t116) ^ keccakState.lane83;
        keccakState.lane83 = t120;
        int t121 = keccakState.lane73 = (keccakState.lane73 = lane0 & t120) & ~t66;
        int lane85 = keccakState.lane85;
        int t122 = keccakState.lane73 = t121 | lane85;
        int lane86 = keccakState.lane86;
        int t123 = lane86 ^ t120;
        keccakState.lane62 = t123;
        int t124 = keccakState.lane15 = lane0 & t123;
        int t125 = keccakState.lane26 = t123 ^ lane0;
        int t126 = lane86 & ~t120;
        keccakState.lane9 = t126;
        int t127 = (keccakState.lane11 = lane0 & t126) ^ lane86;
        keccakState.lane11 = t127;
        int t128 = keccakState.lane66 = (keccakState.lane66 = (keccakState.lane66 = t127 | t66) ^ lane86) | lane85;
        int t129 = lane0 & t126;
        keccakState.lane68 = t129;
        int t130 = keccakState.lane25 = (keccakState.lane25 = t66 & ~t129) ^ lane86;
        int t131 = keccakState.lane68 = (keccakState.lane38 = (keccakState.lane38 = t66 & ~t129) ^ t123)
                ^ (keccakState.lane68 = (keccakState.lane68 = lane0 ^ (keccakState.lane68 = t129 & t66)) & ~lane85);
        int t132 = keccakState.lane38 = (keccakState.lane38 = lane0 & ~t126) ^ t120;
        int t133 = (keccakState.lane2 = lane0 & ~t120) ^ t120;
        keccakState.lane2 = t133;
        int t134 = keccakState.lane14 = (keccakState.lane14 = lane0 ^ (keccakState.lane14 = t133 & ~t66)) | lane85;
        int t135 = keccakState.lane2 = t133 & ~t66;
        // lane29 ends as its cached entry value XOR (t94 ^ (~t95 & t120)). That result is t136.
        int t136 = (keccakState.lane67 = t94 ^ (keccakState.lane67 = ~t95 & t120)) ^ lane29;
        keccakState.lane29 = t136;
        int t137 = keccakState.lane67 = t68 ^ t136;
        // These fields split t68 and t136 bit by bit. For example, t68 = 0b1100 and t136 = 0b1010
        // give t138 = 0b1000, t139 = t140 = 0b0010, t141 = 0b1110 and t142 = t143 = 0b0100.
        int t138 = t68 & t136;
        keccakState.lane70 = t138;
        int t139 = keccakState.lane55 = t136 & ~t138;
        int t140 = keccakState.lane24 = t136 & ~t68;
        int t141 = t68 | t136;
        keccakState.lane20 = t141;
        int t142 = keccakState.lane22 = t141 & ~t136;
        int t143 = keccakState.lane51 = t68 & ~t136;
        // lane87 absorbs t93 ^ (~t96 & t120) by XOR, giving t144. t144 is used as a mask from here
        // onward.
        int t144 = (keccakState.lane74 = t93 ^ (keccakState.lane74 = ~t96 & t120)) ^ keccakState.lane87;
        keccakState.lane87 = t144;
        int t145 = keccakState.lane74 = (keccakState.lane74 = (keccakState.lane74 = lane0 & (keccakState.lane74 = t120 & lane86)) ^ t126) & t66;
        int t146 = lane86 | t120;
        keccakState.lane61 = t146;
        int t147 = keccakState.lane39 = (keccakState.lane39 = (keccakState.lane39 = lane0 & ~t146) ^ t126) & ~t66;
        int t148 = keccakState.lane66 = (keccakState.lane74 = t145 ^ (keccakState.lane9 = t146 ^ lane0)) ^ t128;
        int t149 = keccakState.lane15 = (keccakState.lane15 = (keccakState.lane15 = t124 ^ t146) | t66) ^ t127;
        // lane88 absorbs t101 ^ (~t83 & t120) by XOR, giving t150. The nested lane78 expression in
        // the next statement then feeds lane89's update, which gives t152.
        int t150 = keccakState.lane88 = (keccakState.lane63 = t101 ^ (keccakState.lane63 = ~t83 & t120)) ^ keccakState.lane88;
        int t151 = keccakState.lane63 = ~(keccakState.lane63 = lane0 & ~t120) & t66;
        int t152 = keccakState.lane89 = (keccakState.lane78 = (keccakState.lane78 = lane65 & ~(keccakState.lane78 = t149
                ^ (keccakState.lane78 = (keccakState.lane78 = (keccakState.lane78 = (keccakState.lane78 = t123 ^ (keccakState.lane78 = lane0 & t120)) | t66) ^ lane86)
                & ~lane85))) ^ t148) ^ keccakState.lane89;
        int t153 = (keccakState.lane64 = t98 ^ (keccakState.lane64 = ~t99 & t120)) ^ keccakState.lane90;
        keccakState.lane90 = t153;
        int t154 = ~lane86 & t120;
        keccakState.lane64 = t154;
        int t155 = keccakState.lane71 = lane65 & ~(keccakState.lane71 = t130 ^ (keccakState.lane71 = (keccakState.lane71 = ~(keccakState.lane71 = t120 & ~t154) & t66) | lane85));
        // lane91 absorbs its mixed value by XOR, giving t156. The block that follows splits t156
        // against t63, t70, t144 and t68.
        int t156 = (keccakState.lane2 = t131
                ^ (keccakState.lane2 = lane65 & (keccakState.lane2 = (keccakState.lane2 = (keccakState.lane2 = t135 ^ t154) | lane85) ^ t147)))
                ^ keccakState.lane91;
        keccakState.lane91 = t156;
        int t157 = t156 & t63;
        keccakState.lane2 = t157;
        // t157 = t156 & t63, so t70 & t157 is t70 & t63 & t156. lane68 is then set to the
        // complement of that value XOR t156, masked by t144.
        int t158 = keccakState.lane68 = ~(keccakState.lane68 = (keccakState.lane68 = t70 & t157) ^ t156) & t144;
        int t159 = keccakState.lane39 = t70 & t157;
        int t160 = keccakState.lane25 = (keccakState.lane25 = t63 ^ (keccakState.lane25 = t70 & ~t156)) | t144;
        keccakState.lane66 = t68 & ~(keccakState.lane78 = t156 & t68);
        int t161 = t156 ^ t74;
        keccakState.lane21 = t161;
        int t162 = keccakState.lane15 = t70 & ~t156;
        keccakState.lane62 = t156 & ~t68;
        int t163 = t63 ^ t156;
        keccakState.lane74 = t163;
        int t164 = keccakState.lane9 = (keccakState.lane9 = (keccakState.lane9 = t63 ^ (keccakState.lane9 = t70 & ~t163)) & t144) ^ t156;
        int t165 = keccakState.lane23 = (keccakState.lane23 = (keccakState.lane23 = t70 & ~t163) ^ t157) & ~t144;
        int t166 = keccakState.lane12 = t70 & t163;
        int t167 = t70 & t163;
        keccakState.lane19 = t167;
        int t168 = keccakState.lane58 = (keccakState.lane58 = t163 ^ t72) & ~t144;
        int t169 = keccakState.lane30 = t70 & ~t163;
        // lane92 is written only here, with t156 & t153, so it keeps this value after the call.
        keccakState.lane92 = t156 & t153;
        int t170 = t63 | t156;
        keccakState.lane93 = t170;
        int t171 = t162 ^ t170;
        keccakState.lane15 = t171;
        int t172 = keccakState.lane94 = (keccakState.lane94 = t171 | t144) ^ t167;
        int t173 = keccakState.lane68 = t171 ^ t158;
        int t174 = t157 ^ (keccakState.lane93 = t70 & ~t170);
        keccakState.lane93 = t174;
        int t175 = keccakState.lane58 = t174 ^ t168;
        int t176 = keccakState.lane93 = t174 & t144;
        keccakState.lane2 = t68 & ~t156;
        int t177 = t63 & ~t156;
        keccakState.lane15 = t177;
        int t178 = keccakState.lane25 = (keccakState.lane12 = t166 ^ t177) ^ t160;
        int t179 = keccakState.lane12 = t177 | t144;
        int t180 = keccakState.lane95 = t70 & ~t177;
        int t181 = t177 ^ t73;
        keccakState.lane10 = t181;
        int t182 = keccakState.lane96 = (keccakState.lane96 = t181 & ~t144) ^ t161;
        int t183 = keccakState.lane10 = t63 ^ (keccakState.lane10 = t181 & ~t144);
        int t184 = t177 | t156;
        keccakState.lane15 = t184;
        int t185 = keccakState.lane97 = (keccakState.lane97 = t70 & t184) & ~t144;
        int t186 = keccakState.lane30 = t167 ^ (keccakState.lane30 = (keccakState.lane30 = t169 ^ t184) & t144);
        int t187 = keccakState.lane19 = t161 ^ (keccakState.lane19 = (keccakState.lane19 = t184 ^ (keccakState.lane19 = t70 & t184)) & ~t144);
        // lane21 = t156 | t68, so lane15 = lane21 & ~t68 reduces to t156 & ~t68. lane98 ORs that
        // with t153.
        keccakState.lane98 = t153 | (keccakState.lane15 = (keccakState.lane21 = t156 | t68) & ~t68);
        int t188 = ~t63 & t156;
        keccakState.lane99 = t188;
        int t189 = t188 ^ t159;
        keccakState.lane39 = t189;
        int t190 = keccakState.lane93 = t176 ^ t189;
        int t191 = keccakState.lane39 = (keccakState.lane39 = t189 & ~t144) ^ t156;
        int t192 = keccakState.lane12 = t179 ^ (keccakState.lane95 = t188 ^ t180);
        int t193 = keccakState.lane97 = t185 ^ (keccakState.lane95 = t163 ^ (keccakState.lane95 = t70 & t188));
        int t194 = t188 ^ t71;
        keccakState.lane16 = t194;
        int t195 = keccakState.lane95 = t188 ^ (keccakState.lane95 = ~t144 & t194);
        int t196 = keccakState.lane16 = t70 ^ (keccakState.lane16 = t194 & ~t144);
        keccakState.lane99 = t156 ^ t68;
        // t197 is the lane63 and lane74 mix XOR t155 XOR lane35. Only lane71 stores it, and lane35
        // itself is not changed.
        int t197 = keccakState.lane71 = (keccakState.lane71 = (keccakState.lane63 = (keccakState.lane63 = (keccakState.lane63 = (keccakState.lane74 = lane0 & t154) ^ t151) & ~lane85)
                ^ (keccakState.lane74 = t125 ^ (keccakState.lane74 = t66 & ~t154))) ^ t155) ^ lane35;
        int t198 = t146 ^ (keccakState.lane64 = lane0 & ~t154);
        keccakState.lane64 = t198;
        int t199 = keccakState.lane14 = lane65 & ~(keccakState.lane14 = (keccakState.lane61 = t132 ^ (keccakState.lane61 = t66 & ~t198)) ^ t134);
        // lane100 absorbs the lane73 mix XOR t199 by XOR with its old value, giving t200. t68 &
        // t200 is then stored in both lane14 and lane73.
        int t200 = (keccakState.lane14 = (keccakState.lane73 = (keccakState.lane64 = t127 ^ (keccakState.lane64 = t66 & t198)) ^ t122) ^ t199)
                ^ keccakState.lane100;
        keccakState.lane100 = t200;
        int t201 = keccakState.lane14 = t68 & t200;
        int t202 = keccakState.lane73 = t68 & t200;
        int t203 = keccakState.lane22 = t200 & ~t142;
        int t204 = keccakState.lane13 = (keccakState.lane69 = t118 ^ t105) ^ t37;
        int t205 = keccakState.lane33 = (keccakState.lane17 = (keccakState.lane80 = t118 ^ t102) ^ t30) ^ t111;
        // lane101 absorbs (lane84 & ~(...)) ^ t205 by XOR, giving t206. t206 and lane6 then drive
        // the block up to t245.
        int t206 = (keccakState.lane17 = (keccakState.lane17 = lane84 & ~(keccakState.lane17 = t106
                ^ (keccakState.lane17 = (keccakState.lane17 = lane32 ^ (keccakState.lane17 = lane35 & ~t118)) & ~lane37)))
                ^ t205) ^ keccakState.lane101;
        keccakState.lane101 = t206;
        // (lane6 | t206) & ~lane6 equals t206 & ~lane6, the same value t218 takes later. lane77,
        // lane32 and lane80 all receive lane102 | t207.
        int t207 = (keccakState.lane17 = lane6 | t206) & ~lane6;
        keccakState.lane17 = t207;
        int lane102 = keccakState.lane102;
        int t208 = keccakState.lane33 = lane6 ^ (keccakState.lane33 = lane102 | t207);
        int t209 = keccakState.lane77 = lane102 | t207;
        int t210 = keccakState.lane32 = lane102 | t207;
        int t211 = keccakState.lane80 = lane102 | t207;
        int t212 = keccakState.lane69 = (keccakState.lane69 = (keccakState.lane69 = lane6 & ~t206) & ~lane102) ^ t207;
        int t213 = keccakState.lane103;
        int t214 = keccakState.lane69 = ~t212 & t213;
        // t215 = t206 & lane6, so t216 = lane6 & ~t215 reduces to lane6 & ~t206. t225 = t206 ^
        // lane6 is the union of those two disjoint sets.
        int t215 = t206 & lane6;
        keccakState.lane17 = t215;
        int t216 = lane6 & ~t215;
        keccakState.lane64 = t216;
        int t217 = keccakState.lane11 = (keccakState.lane11 = lane102 | t216) ^ t215;
        int t218 = ~lane6 & t206;
        keccakState.lane17 = t218;
        int t219 = keccakState.lane77 = ~(keccakState.lane77 = t209 ^ t218) & t213;
        int t220 = keccakState.lane61 = ~(keccakState.lane61 = t218 & ~lane102) & t213;
        int t221 = t216 ^ (keccakState.lane17 = t218 & ~lane102);
        keccakState.lane17 = t221;
        int t222 = keccakState.lane77 = t221 ^ t219;
        int t223 = keccakState.lane61 = t221 ^ t220;
        int t224 = keccakState.lane17 = t213 & t206;
        int t225 = t206 ^ lane6;
        keccakState.lane64 = t225;
        int t226 = keccakState.lane17 = t224 ^ (keccakState.lane32 = t210 ^ t225);
        int t227 = keccakState.lane32 = (keccakState.lane32 = t213 & t225) ^ t208;
        int lane104 = keccakState.lane104;
        int t228 = keccakState.lane32 = t227 & lane104;
        int t229 = (keccakState.lane69 = (keccakState.lane33 = (keccakState.lane33 = lane102 | t225) ^ t206) ^ t214) ^ t228;
        keccakState.lane32 = t229;
        // lane5 splits t229 into t230 (lane5 bits outside t229) and t231 (t229 bits outside
        // lane5). Each is then XORed with t233.
        int t230 = keccakState.lane69 = lane5 & ~t229;
        int t231 = keccakState.lane32 = t229 & ~lane5;
        int t232 = lane6 ^ (keccakState.lane33 = lane102 | t225);
        keccakState.lane33 = t232;
        int t233 = (keccakState.lane38 = (keccakState.lane38 = t211 ^ (keccakState.lane38 = ~t232 & t213)) & lane104) ^ t222;
        keccakState.lane38 = t233;
        // lane105 absorbs t233 ^ t230 by XOR, giving t234. Each of the next eight results uses
        // t234 to choose per bit. In t235, bits where t234 is 0 give t191, and bits where it is 1
        // give t191 ^ t195.
        int t234 = (keccakState.lane69 = t233 ^ t230) ^ keccakState.lane105;
        keccakState.lane105 = t234;
        int t235 = keccakState.lane95 = (keccakState.lane95 = t234 & t195) ^ t191;
        int t236 = keccakState.lane68 = t192 ^ (keccakState.lane68 = t173 & t234);
        int t237 = keccakState.lane96 = t187 ^ (keccakState.lane96 = ~t182 & t234);
        int t238 = keccakState.lane10 = t193 ^ (keccakState.lane10 = ~t183 & t234);
        int t239 = keccakState.lane23 = t175 ^ (keccakState.lane23 = ~t165 & t234);
        int t240 = keccakState.lane94 = t186 ^ (keccakState.lane94 = t234 & t172);
        int t241 = keccakState.lane93 = t178 ^ (keccakState.lane93 = t234 & ~t190);
        int t242 = keccakState.lane16 = t164 ^ (keccakState.lane16 = t234 & t196);
        // lane106 absorbs t231 ^ t233 by XOR, giving t243. t243 is used as a mask in the t388
        // block near the end.
        int t243 = keccakState.lane106 = (keccakState.lane32 = t231 ^ t233) ^ keccakState.lane106;
        int t244 = t226 ^ (keccakState.lane33 = ~(keccakState.lane33 = lane6 ^ (keccakState.lane33 = ~t232 & t213)) & lane104);
        keccakState.lane33 = t244;
        int t245 = t223 ^ (keccakState.lane64 = (keccakState.lane64 = t217 ^ (keccakState.lane64 = t213 & t225)) & lane104);
        keccakState.lane64 = t245;
        int t246 = (keccakState.lane61 = (keccakState.lane61 = lane5 & ~t245) ^ t244) ^ keccakState.lane107;
        keccakState.lane107 = t246;
        // t59 ^ (~t59 & t246) equals t59 | t246. For example, t59 = 0b1100 and t246 = 0b1010 give
        // 0b1110.
        int t247 = t59 ^ (keccakState.lane61 = ~t59 & t246);
        keccakState.lane61 = t247;
        int t248 = keccakState.lane11 = t246 & t59;
        // t59 ^ (t246 & t59) equals t59 & ~t246. lane17 keeps it as t249.
        int t249 = t59 ^ (keccakState.lane17 = t246 & t59);
        keccakState.lane17 = t249;
        int t250 = keccakState.lane32 = (keccakState.lane32 = t249 & ~t152) ^ t248;
        int t251 = keccakState.lane17 = t249 & ~t152;
        int t252 = keccakState.lane11 = ~t59 & t246;
        int t253 = (keccakState.lane64 = t244 ^ (keccakState.lane64 = t245 & ~lane5)) ^ lane84;
        keccakState.lane64 = t253;
        // t255 = (~t64 & t253) | t64 equals t253 | t64, the same value as t256. t262 = t64 & ~(t64
        // & ~t253) reduces to t64 & t253, the same value as t260.
        int t254 = ~t64 & t253;
        keccakState.lane33 = t254;
        int t255 = keccakState.lane38 = t254 | t64;
        int t256 = t253 | t64;
        keccakState.lane9 = t256;
        int t257 = keccakState.lane25 = t150 | t256;
        int t258 = keccakState.lane30 = t150 | t256;
        int t259 = keccakState.lane58 = t253 ^ t64;
        int t260 = keccakState.lane97 = t64 & t253;
        int t261 = t64 & ~t253;
        keccakState.lane19 = t261;
        keccakState.lane30 = t258 ^ t261;
        int t262 = keccakState.lane12 = t64 & ~t261;
        // lane109 absorbs its mixed value by XOR, giving t263. t263 is then masked against the
        // cached lane110, lane111, lane113, lane114 and lane118 and the entry values of lane112
        // and lane115.
        int t263 = (keccakState.lane108 = t110 ^ (keccakState.lane108 = lane84 & (keccakState.lane108 = t204
                ^ (keccakState.lane108 = (keccakState.lane108 = (keccakState.lane39 = t108 ^ (keccakState.lane39 = lane35 & t118)) ^ keccakState.lane108) & ~lane37))))
                ^ keccakState.lane109;
        keccakState.lane109 = t263;
        int lane110 = keccakState.lane110;
        int t264 = keccakState.lane108 = lane110 ^ t263;
        int t265 = keccakState.lane81 = lane102 | t263;
        int lane111 = keccakState.lane111;
        int t266 = keccakState.lane13 = t263 & ~lane111;
        int t267 = keccakState.lane112;
        int t268 = keccakState.lane13 = t266 ^ t267;
        int lane113 = keccakState.lane113;
        int t269 = keccakState.lane13 = t268 | lane113;
        int lane114 = keccakState.lane114;
        int t270 = keccakState.lane39 = lane114 & ~t263;
        int t271 = keccakState.lane115;
        int t272 = keccakState.lane39 = (keccakState.lane39 = t270 ^ t271) | lane113;
        int t273 = keccakState.lane13 = t269 ^ (keccakState.lane116 = (keccakState.lane116 = ~keccakState.lane116 & t263) ^ keccakState.lane117);
        int lane118 = keccakState.lane118;
        int t274 = keccakState.lane116 = t263 & lane118;
        int t275 = keccakState.lane116 = (keccakState.lane116 = (keccakState.lane116 = keccakState.lane119 ^ t274) | lane113) ^ t264;
        int t276 = keccakState.lane112 = (keccakState.lane112 = lane111 ^ (keccakState.lane112 = ~t267 & t263)) | lane113;
        // (t263 & lane114) ^ lane114 equals lane114 & ~t263, the same value as t270. In the next
        // statement, t277 ^ (~lane113 & t277) reduces to t277 & lane113 before it is ORed with
        // lane47.
        int t277 = (keccakState.lane111 = t263 & lane114) ^ lane114;
        keccakState.lane111 = t277;
        int t278 = keccakState.lane108 = (keccakState.lane108 = t277 ^ (keccakState.lane108 = ~lane113 & t277)) | lane47;
        int t279 = ~t56 & t263;
        keccakState.lane111 = t279;
        int t280 = keccakState.lane119 = t55 & t279;
        int t281 = keccakState.lane117 = (keccakState.lane117 = (keccakState.lane117 = t279 ^ t55) & lane102) & ~t271;
        int t282 = keccakState.lane79 = t279 & lane102;
        // lane123 absorbs the lane120 chain XOR t278 by XOR, giving t283. t284 = t59 ^ t283, and
        // the results that follow mix t283, t59, t246 and t152.
        int t283 = (keccakState.lane108 = (keccakState.lane120 = (keccakState.lane121 = (keccakState.lane121 = ~keccakState.lane121 & t263) ^ keccakState.lane122) ^ keccakState.lane120)
                ^ t278) ^ keccakState.lane123;
        keccakState.lane123 = t283;
        int t284 = t59 ^ t283;
        keccakState.lane108 = t284;
        int t285 = keccakState.lane120 = (keccakState.lane120 = t284 ^ t246) | t152;
        int t286 = keccakState.lane121 = t246 & ~t284;
        int t287 = keccakState.lane122 = (keccakState.lane122 = (keccakState.lane122 = t246 & ~t284) ^ t284) | t152;
        int t288 = t283 & ~t59;
        keccakState.lane69 = t288;
        int t289 = keccakState.lane11 = (keccakState.lane11 = t152 & (keccakState.lane11 = t252 ^ t288)) ^ t247;
        int t290 = keccakState.lane77 = (keccakState.lane77 = (keccakState.lane77 = ~(keccakState.lane77 = t283 & ~t288) & t246) ^ t288) | t152;
        int t291 = keccakState.lane80 = (keccakState.lane80 = t246 & t288) & ~t152;
        int t292 = keccakState.lane63 = (keccakState.lane63 = t288 & ~t152) ^ t246;
        int t293 = t288 ^ t246;
        keccakState.lane74 = t293;
        int t294 = keccakState.lane26 = (keccakState.lane26 = t293 | t152) ^ t247;
        int t295 = t284 ^ (keccakState.lane61 = ~t288 & t246);
        keccakState.lane61 = t295;
        int t296 = keccakState.lane108 = t295 | t152;
        int t297 = keccakState.lane61 = t295 ^ t152;
        int t298 = t59 & ~t283;
        keccakState.lane124 = t298;
        int t299 = keccakState.lane17 = t251 ^ (keccakState.lane121 = t286 ^ t298);
        int t300 = t283 | t298;
        keccakState.lane121 = t300;
        int t301 = keccakState.lane125 = (keccakState.lane125 = t246 & t300) ^ t298;
        int t302 = keccakState.lane126 = (keccakState.lane126 = t152 & t300) ^ t293;
        int t303 = keccakState.lane74 = (keccakState.lane74 = (keccakState.lane74 = t246 & t300) ^ t288) ^ t152;
        int t304 = keccakState.lane127 = (keccakState.lane127 = (keccakState.lane127 = t246 & t300) ^ t283) | t152;
        int t305 = keccakState.lane127 = (keccakState.lane124 = t288 ^ (keccakState.lane124 = t298 & t246)) ^ t304;
        int t306 = keccakState.lane77 = (keccakState.lane124 = t246 & t283) ^ t290;
        int t307 = keccakState.lane124 = t246 & t283;
        int t308 = t59 & t283;
        keccakState.lane69 = t308;
        int t309 = keccakState.lane122 = (keccakState.lane124 = t307 ^ t308) ^ t287;
        int t310 = keccakState.lane108 = (keccakState.lane69 = t308 ^ t246) ^ t296;
        int t311 = t301 ^ (keccakState.lane69 = (keccakState.lane69 = t300
                ^ (keccakState.lane69 = t246 & ~(keccakState.lane69 = t283 | t59))) & ~t152);
        keccakState.lane69 = t311;
        int t312 = keccakState.lane128 = (keccakState.lane128 = (keccakState.lane128 = ~keccakState.lane128 & t263) ^ keccakState.lane129) & ~lane113;
        int t313 = t56 ^ t263;
        keccakState.lane129 = t313;
        int t314 = keccakState.lane79 = (keccakState.lane79 = t313 ^ t282) | t271;
        int t315 = keccakState.lane125 = t55 & t263;
        int t316 = t56 & t263;
        keccakState.lane121 = t316;
        int t317 = keccakState.lane125 = lane102 | (keccakState.lane125 = t315 ^ t316);
        int t318 = keccakState.lane124 = (keccakState.lane124 = (keccakState.lane124 = t55 & ~t316) ^ t316) & ~t271;
        int t319 = keccakState.lane117 = t213 | (keccakState.lane117 = (keccakState.lane130 = (keccakState.lane130 = (keccakState.lane130 = t279
                ^ (keccakState.lane130 = t55 & ~t316)) & ~lane102) ^ (keccakState.lane131 = (keccakState.lane131 = t55 & ~t316) ^ t263)) ^ t281);
        int t320 = keccakState.lane130 = (keccakState.lane130 = t279 ^ (keccakState.lane130 = t55 & t316)) & ~lane102;
        int t321 = keccakState.lane131 = t55 & ~(keccakState.lane131 = t263 & ~t316);
        // lane133 absorbs t318, the lane132 value and t319 by XOR, giving t322. Many following
        // fields choose per bit between t253, t64 and t150 forms depending on t322.
        int t322 = (keccakState.lane117 = (keccakState.lane124 = t318
                ^ (keccakState.lane132 = t313 ^ (keccakState.lane132 = lane102 | (keccakState.lane132 = t55 & t316)))) ^ t319) ^ keccakState.lane133;
        keccakState.lane133 = t322;
        int t323 = keccakState.lane38 = t150 | (keccakState.lane38 = t261 ^ (keccakState.lane38 = t322 & t255));
        int t324 = t261 ^ (keccakState.lane117 = ~t261 & t322);
        keccakState.lane117 = t324;
        int t325 = keccakState.lane124 = t150 | t324;
        keccakState.lane132 = t322 & ~t261;
        int t326 = keccakState.lane129 = t64 ^ (keccakState.lane129 = t322 & t261);
        int t327 = keccakState.lane77 = (keccakState.lane77 = t306 & t322) ^ t310;
        int t328 = t259 ^ (keccakState.lane108 = t322 & t253);
        keccakState.lane108 = t328;
        int t329 = keccakState.lane134 = t150 | t328;
        int t330 = keccakState.lane135 = t150 | t328;
        keccakState.lane25 = (keccakState.lane136 = t322 & t259) ^ t257;
        keccakState.lane136 = t322 & t254;
        keccakState.lane137 = (keccakState.lane137 = (keccakState.lane137 = t322 & t253) & ~t150) ^ t326;
        int t331 = keccakState.lane120 = t67 & (keccakState.lane120 = t292 ^ (keccakState.lane120 = ~t285 & t322));
        keccakState.lane33 = t324 ^ (keccakState.lane33 = t150 | (keccakState.lane33 = t254 ^ t322));
        keccakState.lane117 = (keccakState.lane117 = t261 ^ (keccakState.lane117 = t322 & t261)) & ~t150;
        keccakState.lane63 = t150 & ~t322;
        int t332 = keccakState.lane19 = t150 | (keccakState.lane19 = t253 ^ (keccakState.lane19 = t322 & t261));
        int t333 = t64 ^ (keccakState.lane129 = ~t253 & t322);
        keccakState.lane129 = t333;
        keccakState.lane138 = (keccakState.lane138 = t333 & t150) ^ t328;
        keccakState.lane135 = t333 ^ t330;
        keccakState.lane134 = (keccakState.lane97 = t256 ^ (keccakState.lane97 = t322 & t260)) ^ t329;
        keccakState.lane19 = (keccakState.lane97 = t253 ^ (keccakState.lane97 = ~t64 & t322)) ^ t332;
        int t334 = keccakState.lane127 = (keccakState.lane127 = ~t305 & t322) ^ t311;
        int t335 = keccakState.lane97 = t256 ^ (keccakState.lane97 = ~t253 & t322);
        keccakState.lane118 = (keccakState.lane120 = (keccakState.lane80 = t297 ^ (keccakState.lane80 = ~t291 & t322)) ^ t331) ^ lane118;
        keccakState.lane120 = t335 ^ (keccakState.lane120 = t150 | (keccakState.lane120 = t262 ^ (keccakState.lane120 = ~t259 & t322)));
        keccakState.lane124 = (keccakState.lane97 = t253 ^ (keccakState.lane97 = t322 & t253)) ^ t325;
        int t336 = keccakState.lane74 = t311 ^ (keccakState.lane74 = t303 | t322);
        keccakState.lane85 = (keccakState.lane122 = t327 ^ (keccakState.lane122 = (keccakState.lane122 = t289 ^ (keccakState.lane122 = ~t309 & t322)) & t67)) ^ lane85;
        // lane17 is set to t334 XOR the masked t67 term XOR lane139, and lane127 stores its
        // complement. lane139 itself is left as it was.
        keccakState.lane127 = ~(keccakState.lane17 = (keccakState.lane17 = t334
                ^ (keccakState.lane17 = t67 & ~(keccakState.lane17 = t250 ^ (keccakState.lane17 = t322 & t299))))
                ^ keccakState.lane139);
        // lane26 XORs in the cached entry value of lane102, which is not reassigned until the t387
        // step. lane74 stores the complement of lane26.
        keccakState.lane74 = ~(keccakState.lane26 = (keccakState.lane26 = t336 ^ (keccakState.lane26 = t67 & ~(keccakState.lane26 = t302 ^ (keccakState.lane26 = ~t294 & t322))))
                ^ lane102);
        keccakState.lane38 = (keccakState.lane58 = t259 ^ t322) ^ t323;
        int t337 = keccakState.lane112 = lane47 | (keccakState.lane112 = (keccakState.lane140 = t271 ^ (keccakState.lane140 = t263 & keccakState.lane140)) ^ t276);
        int t338 = keccakState.lane140 = t271
                | (keccakState.lane140 = t56 ^ (keccakState.lane140 = (keccakState.lane140 = t263 ^ (keccakState.lane140 = t55 & t263)) & ~lane102));
        int t339 = keccakState.lane58 = (keccakState.lane58 = t55 & ~t263) & ~lane102;
        int t340 = keccakState.lane110 = t263 & ~lane110;
        int lane162 = keccakState.lane162;
        // lane37 ends as its cached entry value XOR the lane112 value. That result is t341.
        int t341 = (keccakState.lane112 = t337 ^ (keccakState.lane39 = (keccakState.lane110 = t340 ^ lane162) ^ t272)) ^ lane37;
        keccakState.lane37 = t341;
        int t342 = keccakState.lane112 = ~t197 & t341;
        int t343 = keccakState.lane39 = ~t197 & t341;
        int t344 = keccakState.lane141 = (keccakState.lane141 = lane114 ^ (keccakState.lane141 = t263 & ~keccakState.lane141)) & ~lane113;
        // lane144 absorbs its mixed value by XOR, giving t345. t345 then selects between
        // precomputed pairs for lane5, lane16, lane145 and lane86.
        int t345 = (keccakState.lane128 = t273
                ^ (keccakState.lane128 = (keccakState.lane128 = (keccakState.lane142 = (keccakState.lane142 = t263 & ~keccakState.lane142) ^ keccakState.lane143) ^ t312) & ~lane47))
                ^ keccakState.lane144;
        keccakState.lane144 = t345;
        // lane5 ends as its entry value XOR (t241 ^ (~t238 & t345)), and lane10 stores the
        // complement. The next two statements follow the same pattern: lane16 is XORed with t271
        // (lane115) and lane23 gets its complement, and lane145 is XORed with its own old value
        // and lane95 gets the complement.
        keccakState.lane10 = ~(keccakState.lane5 = (keccakState.lane10 = t241 ^ (keccakState.lane10 = ~t238 & t345)) ^ lane5);
        keccakState.lane23 = ~(keccakState.lane16 = (keccakState.lane16 = t239 ^ (keccakState.lane16 = t345 & t242)) ^ t271);
        keccakState.lane95 = ~(keccakState.lane145 = (keccakState.lane95 = t240 ^ (keccakState.lane95 = ~t235 & t345)) ^ keccakState.lane145);
        keccakState.lane86 = (keccakState.lane96 = t236 ^ (keccakState.lane96 = t345 & t237)) ^ lane86;
        int t346 = keccakState.lane125 = (keccakState.lane96 = t263 ^ t55) ^ t317;
        int t347 = t56 | t263;
        keccakState.lane96 = t347;
        int t348 = keccakState.lane119 = (keccakState.lane121 = (keccakState.lane68 = t316 ^ (keccakState.lane68 = t55 & ~t347))
                ^ (keccakState.lane121 = lane102 | (keccakState.lane121 = (keccakState.lane121 = t55 & t347) ^ t347)))
                ^ (keccakState.lane119 = (keccakState.lane119 = t347 ^ t280) & ~t271);
        int t349 = keccakState.lane79 = (keccakState.lane121 = t57 ^ (keccakState.lane121 = (keccakState.lane121 = t56 ^ (keccakState.lane121 = t55 & ~t347)) & ~lane102))
                ^ t314;
        // t350 is the mix XOR t14, and it is stored in lane27. lane27 held t14 earlier in this
        // call, so XORing t14 back in applies to that field's earlier value.
        int t350 = (keccakState.lane140 = (keccakState.lane140 = (keccakState.lane140 = t338
                ^ (keccakState.lane121 = t56 ^ (keccakState.lane121 = (keccakState.lane121 = t279 ^ (keccakState.lane121 = t55 & ~t347)) & lane102))) | t213)
                ^ t348) ^ t14;
        keccakState.lane27 = t350;
        int t351 = keccakState.lane140 = ~t61 & t350;
        int t352 = ~t197 & t350;
        keccakState.lane119 = t352;
        // t352 = ~t197 & t350, so ~t352 & t350 equals t350 & t197. That makes t353 = t341 & ~(t350
        // & t197).
        int t353 = keccakState.lane121 = ~(keccakState.lane121 = ~t352 & t350) & t341;
        keccakState.lane39 = t343 ^ t352;
        keccakState.lane111 = t352 ^ t341;
        int t354 = keccakState.lane18 = t341 & t352;
        int t355 = keccakState.lane68 = t341 & t352;
        int t356 = keccakState.lane94 = t75 ^ (keccakState.lane94 = ~t61 & t350);
        int t357 = keccakState.lane93 = t350 & ~t75;
        int t358 = t350 ^ t75;
        keccakState.lane128 = t358;
        int t359 = keccakState.lane13 = t61 | t358;
        int t360 = keccakState.lane142 = t358 & ~t61;
        int t361 = keccakState.lane143 = t61 | t358;
        int t362 = keccakState.lane114 = t358 & ~t61;
        keccakState.lane110 = t341 & t350;
        int t363 = keccakState.lane126 = ~t350 & t341;
        int t364 = keccakState.lane32 = t358 ^ (keccakState.lane32 = t61 | t350);
        int t365 = t75 | t350;
        keccakState.lane128 = t365;
        int t366 = keccakState.lane122 = t61 | t365;
        // (t75 | t350) & ~t75 equals t350 & ~t75, the same value as t357.
        int t367 = t365 & ~t75;
        keccakState.lane128 = t367;
        int t368 = keccakState.lane77 = t61 | t367;
        int t369 = keccakState.lane122 = t366 ^ t367;
        int t370 = keccakState.lane128 = t341 & t350;
        int t371 = keccakState.lane11 = t341 & ~t350;
        int t372 = t197 | t350;
        keccakState.lane69 = t372;
        keccakState.lane97 = t372 ^ t341;
        keccakState.lane12 = t197 ^ (keccakState.lane12 = ~t372 & t341);
        keccakState.lane80 = ~t372 & t341;
        keccakState.lane112 = t253 & ~(keccakState.lane112 = t372 ^ t342);
        keccakState.lane69 = (keccakState.lane69 = ~t350 & t341) ^ t352;
        int t373 = t350 & t75;
        keccakState.lane61 = t373;
        // t373 = t350 & t75, so t374 = t75 & ~t373 reduces to t75 & ~t350, the same value as t383.
        int t374 = t75 & ~t373;
        keccakState.lane9 = t374;
        int t375 = keccakState.lane13 = t374 ^ t359;
        int t376 = keccakState.lane114 = t362 ^ t374;
        int t377 = t374 ^ (keccakState.lane129 = t61 | t374);
        keccakState.lane129 = t377;
        int t378 = keccakState.lane3 = t373 ^ t76;
        int t379 = t197 & ~t350;
        keccakState.lane61 = t379;
        int t380 = keccakState.lane9 = t341 & ~t379;
        keccakState.lane121 = t353 ^ t379;
        keccakState.lane128 = t370 ^ t379;
        keccakState.lane68 = t379 ^ t355;
        int t381 = t379 | t350;
        keccakState.lane108 = t381;
        keccakState.lane18 = t354 ^ t381;
        keccakState.lane9 = t253 & (keccakState.lane9 = t380 ^ t381);
        keccakState.lane108 = (keccakState.lane108 = ~t379 & t341) ^ t379;
        keccakState.lane146 = (keccakState.lane146 = t341 & t379) ^ t352;
        keccakState.lane11 = t379 ^ t371;
        keccakState.lane147 = t379 ^ t341;
        keccakState.lane148 = t197 ^ (keccakState.lane148 = t341 & t350);
        int t382 = t197 ^ t350;
        keccakState.lane149 = t382;
        keccakState.lane150 = t197 ^ (keccakState.lane150 = t341 & t382);
        keccakState.lane151 = t341 ^ t382;
        keccakState.lane126 = t382 ^ t363;
        int t383 = t75 & ~t350;
        keccakState.lane149 = t383;
        int t384 = keccakState.lane140 = t383 ^ t351;
        int t385 = keccakState.lane152 = t350 ^ t61;
        int t386 = t347 & ~t263;
        keccakState.lane96 = t386;
        // lane153 absorbs its mixed value by XOR, giving t387. Inside that expression, lane102 |
        // t386 uses the cached entry value of lane102, and the lane102 field is overwritten
        // several times before the next statement replaces it.
        int t387 = (keccakState.lane102 = t349
                ^ (keccakState.lane102 = (keccakState.lane102 = (keccakState.lane102 = (keccakState.lane102 = t321
                ^ (keccakState.lane102 = lane102 | t386)) & ~t271)
                ^ (keccakState.lane130 = (keccakState.lane131 = t263 ^ (keccakState.lane131 = t55 & ~t263)) ^ t320)) & ~t213)) ^ keccakState.lane153;
        keccakState.lane153 = t387;
        // lane102, lane131 and lane155 all end as t144 & ~t387, and lane130 and lane154 both end
        // as t387 | t144.
        keccakState.lane102 = t144 & ~t387;
        keccakState.lane79 = t144 ^ t387;
        keccakState.lane130 = t387 | t144;
        keccakState.lane131 = t144 & ~t387;
        keccakState.lane154 = t387 | t144;
        keccakState.lane155 = t144 & ~t387;
        // t144 ^ (t144 & ~t387) equals t144 & t387, so lane156 is t152 & ~(t144 & t387 & t283).
        keccakState.lane156 = t152
                & ~(keccakState.lane156 = (keccakState.lane156 = t144 ^ (keccakState.lane156 = t144 & ~t387)) & t283);
        // lane31 ends as the value cached before any lane31 write XOR the lane141 mix, giving
        // t388. The remaining steps combine t388 with t136, t141, t200 and t243.
        int t388 = (keccakState.lane141 = t275
                ^ (keccakState.lane141 = (keccakState.lane141 = (keccakState.lane157 = lane162 ^ (keccakState.lane157 = t263 & ~keccakState.lane157)) ^ t344) | lane47))
                ^ lane31;
        keccakState.lane31 = t388;
        int t389 = keccakState.lane141 = t200 | (keccakState.lane141 = t136 ^ (keccakState.lane141 = t141 & ~t388));
        int t390 = t143 ^ (keccakState.lane116 = t143 & ~t388);
        keccakState.lane116 = t390;
        int t391 = keccakState.lane157 = ~t200 & t390;
        int t392 = keccakState.lane93 = t136 & (keccakState.lane93 = (keccakState.lane93 = t357 & t388) ^ t377);
        int t393 = keccakState.lane162 = t200 & ~(keccakState.lane162 = t68 ^ (keccakState.lane162 = t388 | t141));
        int t394 = keccakState.lane142 = t369 ^ (keccakState.lane142 = ~t360 & t388);
        int t395 = keccakState.lane122 = t140 & ~t388;
        int t396 = t136 ^ (keccakState.lane158 = t388 | t136);
        keccakState.lane158 = t396;
        keccakState.lane14 = (keccakState.lane157 = t391 ^ t396) ^ (keccakState.lane14 = t243 & ~(keccakState.lane14 = t396 ^ t201));
        int t397 = keccakState.lane158 = t396 & ~t200;
        int t398 = t388 | t68;
        keccakState.lane157 = t398;
        int t399 = keccakState.lane159 = t243 & (keccakState.lane159 = t140 ^ (keccakState.lane159 = t200 & ~t398));
        keccakState.lane159 = (keccakState.lane160 = (keccakState.lane160 = t200 & ~t398) ^ t395) ^ t399;
        keccakState.lane157 = (keccakState.lane157 = t243 & ~(keccakState.lane157 = t136 ^ (keccakState.lane157 = t200 & ~t398)))
                ^ (keccakState.lane22 = (keccakState.lane55 = t141 ^ (keccakState.lane55 = t388 | t139)) ^ t203);
        int t400 = t137 ^ t388;
        keccakState.lane22 = t400;
        int t401 = keccakState.lane158 = t397 ^ t400;
        int t402 = keccakState.lane13 = t136 & ~(keccakState.lane13 = t377 ^ (keccakState.lane13 = t375 & ~t388));
        int t403 = t143 ^ (keccakState.lane129 = t138 & ~t388);
        keccakState.lane129 = t403;
        int t404 = keccakState.lane73 = t243 & (keccakState.lane73 = t403 ^ t202);
        int t405 = keccakState.lane141 = t389 ^ t403;
        int t406 = keccakState.lane70 = (keccakState.lane70 = t200 & ~(keccakState.lane70 = t138 & ~t388)) ^ t400;
        int t407 = keccakState.lane94 = t385 ^ (keccakState.lane94 = t388 & t356);
        keccakState.lane73 = t404 ^ (keccakState.lane152 = t200 | t388);
        keccakState.lane143 = t407 ^ (keccakState.lane143 = t136 & (keccakState.lane143 = (keccakState.lane143 = t388 | t361) ^ t383));
        keccakState.lane149 = (keccakState.lane149 = t136 & ~(keccakState.lane149 = t368 ^ (keccakState.lane149 = t383 & t388))) ^ t394;
        int t408 = keccakState.lane142 = t243
                & ~(keccakState.lane142 = (keccakState.lane142 = (keccakState.lane142 = t137 ^ (keccakState.lane142 = t143 & ~t388)) & ~t200) ^ t390);
        keccakState.lane13 = (keccakState.lane140 = t364 ^ (keccakState.lane140 = t388 & t384)) ^ t402;
        keccakState.lane93 = (keccakState.lane114 = t378 ^ (keccakState.lane114 = ~t376 & t388)) ^ t392;
        keccakState.lane142 = t408 ^ (keccakState.lane114 = (keccakState.lane114 = (keccakState.lane114 = t140 ^ (keccakState.lane114 = t141 & ~t388)) & ~t200) ^ t400);
        keccakState.lane162 = (keccakState.lane162 = t243
                & ~(keccakState.lane162 = (keccakState.lane67 = t141 ^ (keccakState.lane67 = t388 | t137)) ^ t393)) ^ t401;
        keccakState.lane158 = (keccakState.lane158 = t243
                & (keccakState.lane158 = (keccakState.lane158 = (keccakState.lane158 = t68 ^ (keccakState.lane158 = t68 & ~t388)) & ~t200) ^ t388)) ^ t405;
        keccakState.lane51 = (keccakState.lane51 = t243 & ~(keccakState.lane51 = (keccakState.lane51 = t143 & ~t388) & t200)) ^ t406;
        // t409 = t55 & t56 & ~t263. lane161 absorbs the lane58 mix XOR t410 by XOR with its old
        // value.
        int t409 = t55 & (keccakState.lane70 = t56 & ~t263);
        keccakState.lane70 = t409;
        int t410 = keccakState.lane81 = (keccakState.lane81 = t386 ^ (keccakState.lane81 = t271 | (keccakState.lane81 = t409 ^ t265))) & ~t213;
        keccakState.lane161 = (keccakState.lane81 = (keccakState.lane58 = t346 ^ (keccakState.lane58 = t271 | (keccakState.lane58 = t409 ^ t339))) ^ t410)
                ^ keccakState.lane161;
        // t118 = lane32 ^ t14, using lane32's cached value, so lane82 ends as the lane35 bits
        // outside that XOR.
        keccakState.lane82 = lane35 & ~t118;
    }
}
