/*
 * Applies a fixed, branch-free network of AND, OR, XOR and NOT gates to the int fields of one
 * shared state object, writing many results straight back into it. The constructor keeps the state
 * reference. Each handleBytes call reads its inputs, derives a long chain of intermediate words
 * and stores them in a set order, so later steps read values that earlier steps have just written.
 * Many fields serve as scratch and are overwritten several times in one call, while others are
 * folded in by XOR with their previous contents, so each call's result depends on what earlier
 * calls left behind.
 */
package app.ads2;

/**
 * Runs the shared state words through a fixed boolean circuit.
 * The byte arrays handed to {@link #handleBytes} are neither read nor written.
 */
public final class StateMixer implements BytePairCallback {

    /**
     * Mutable state shared with whoever built this mixer. The reference cannot change after
     * construction, but handleBytes rewrites many of its fields in place, so other holders of the
     * same object see the new values once a call returns. No locking is done, so calls on one
     * state object must be ordered by the caller.
     */
    public final KeccakState state;

    /**
     * Only stores the state reference and reads nothing from it, so a null state is accepted here
     * and fails with a NullPointerException at the first field read in handleBytes.
     */
    public StateMixer(final KeccakState state, final MixerContext state2) {
        this.state = state;
    }

    /**
     * Runs straight through with no loops or branches, so its work does not depend on the data,
     * and it reports results only through the state fields. Only bitwise operators appear, with no
     * shifts or arithmetic, so bit i of every result depends only on bit i of the inputs and
     * nothing can overflow. Nested assignments rely on Java evaluation order: a binary operator's
     * left operand, and the field read of a compound assignment, come before the right-hand side
     * runs, so each read sees the value from before any write in the same expression.
     */
    @Override
    public final void handleBytes(final byte[] inState, final byte[] outState) {
        final KeccakState state = this.state;
        // slice0 and slice1 are read but never written in this method, and they feed the first
        // layer of gates together with slice4 and slice5.
        int slice0 = state.slice0;
        int slice1 = state.slice1;
        // The inner assignment leaves ~slice1 & slice0 in slice3, and that word is XORed into
        // slice2. With 4-bit views slice0 = 1100 and slice1 = 1010, ~slice1 & slice0 is 0100, so a
        // previous slice2 of 0011 becomes 0111. slice3 is scratch here: the next statements
        // overwrite it twice more.
        int t0 = state.slice2 = (state.slice3 = ~slice1 & slice0) ^ state.slice2;
        int slice4 = state.slice4;
        int t1 = state.slice3 = slice4 | slice1;
        // slice5 is copied into a local before the field is rewritten further down, and that
        // rewrite still needs this incoming value. The same pattern keeps the incoming slice18,
        // slice22, slice24 and slice25 available when their own new values are XORed together with
        // them later.
        int slice5 = state.slice5;
        int t2 = state.slice3 = t1 ^ slice5;
        // With the example values, t3 = 1100 ^ 1010 = 0110. It is kept in slice6, which is
        // overwritten later in the method.
        int t3 = slice1 ^ slice0;
        state.slice6 = t3;
        int t4 = state.slice7 = t3 ^ slice4;
        // Continuing with slice4 = 0011: t4 = 0110 ^ 0011 = 0101, and t5 = ~0011 & 0110 = 1100 &
        // 0110 = 0100.
        int t5 = state.slice8 = ~slice4 & t3;
        int t6 = slice1 & slice0;
        state.slice9 = t6;
        // (~slice4 & t6) ^ t6 equals t6 & slice4: the XOR with t6 clears the bits where slice4 is
        // 0 and keeps those where it is 1. With t6 = 1010 & 1100 = 1000 and slice4 = 0011, t7 is
        // 0000.
        int t7 = state.slice10 = (state.slice10 = ~slice4 & t6) ^ t6;
        int t8 = state.slice11 = (state.slice11 = slice4 | t6) ^ slice5;
        int t9 = state.slice12 = slice4 | t6;
        int t10 = ~t6 & slice0;
        state.slice13 = t10;
        int t11 = state.slice14 = (state.slice14 = slice4 | t10) ^ slice5;
        int t12 = state.slice15 = slice1 ^ (state.slice15 = t6 & ~slice4);
        int t13 = state.slice16 = (state.slice16 = ~slice4 & t6) ^ slice0;
        int t14 = state.slice17;
        int slice18 = state.slice18;
        // slice17 was already copied into t14, so this step sees its incoming value with slice18's
        // bits cleared, and then slice17 is replaced by slice19 XORed with that.
        int t15 = state.slice17 = t14 & ~slice18;
        int t16 = state.slice17 = state.slice19 ^ t15;
        // slice20 is ORed with slice18 and then replaced by slice21 XORed with the result. From
        // here on slice20 serves as scratch for many steps, and its final value is set only near
        // the end of the method.
        int t17 = state.slice20 |= slice18;
        int t18 = state.slice20 = state.slice21 ^ t17;
        int slice22 = state.slice22;
        // slice20 first becomes t16 ^ (~t18 & slice22), and t19 is that word XORed with the
        // incoming slice23, then stored in slice23. t19 is used many times later as a bit mask,
        // including in the final step that XORs a second term into slice23.
        int t19 = state.slice23 = (state.slice20 = t16 ^ (state.slice20 = ~t18 & slice22)) ^ state.slice23;
        int slice24 = state.slice24;
        int t20 = state.slice20 = slice24 & slice18;
        int slice25 = state.slice25;
        int t21 = state.slice20 = t20 ^ slice25;
        // The chain works as a running XOR. slice28 becomes old slice28 ^ t21, slice27 becomes old
        // slice27 XORed with that, and slice26 folds in the same way. t22 is therefore the XOR of
        // the old slice26, slice27, slice28 and slice29 values with t21. Only slice29 keeps its
        // chain value, because the next statements overwrite slice26, slice27 and slice28.
        int t22 = (state.slice26 = (state.slice27 = (state.slice28 ^= t21) ^ state.slice27) ^ state.slice26) ^ state.slice29;
        state.slice29 = t22;
        int slice30 = state.slice30;
        int t23 = state.slice26 = slice30 & ~t22;
        int t24 = state.slice27 = t22 | slice30;
        // (t22 | slice30) ^ slice30 reduces to t22 & ~slice30, because the bits set in slice30
        // cancel out. Example: t22 = 0110 and slice30 = 0011 give 0111 ^ 0011 = 0100.
        int t25 = state.slice28 = (state.slice28 = t22 | slice30) ^ slice30;
        int slice31 = state.slice31;
        int t26 = state.slice28 = ~t25 & slice31;
        int slice32 = state.slice32;
        int t27 = state.slice28 = t26 & ~slice32;
        int t28 = state.slice33 |= t22;
        // This has the same running-XOR shape as the chain for t22. slice35 is first masked by the
        // incoming slice18, and then slice35, slice34 and slice37 each fold in the word before
        // them. The result t29 is stored in slice37, and near the end of the method a second term
        // is XORed into it.
        int t29 = (state.slice34 = (state.slice35 = (state.slice35 &= ~slice18) ^ state.slice36) ^ state.slice34) ^ state.slice37;
        state.slice37 = t29;
        int slice38 = state.slice38;
        int t30 = t29 & slice38;
        state.slice34 = t30;
        int t31 = state.slice39 ^= t30;
        int slice40 = state.slice40;
        int t32 = state.slice39 = (state.slice39 = t31 | slice40) ^ t29;
        // (slice31 & t30) ^ t30 reduces to t30 & ~slice31.
        int t33 = state.slice35 = (state.slice35 = slice31 & t30) ^ t30;
        int t34 = state.slice41 = (state.slice41 ^= t33) | t22;
        int t35 = ~t30 & slice38;
        state.slice35 = t35;
        int t36 = state.slice36 = slice31 & ~t35;
        int t37 = state.slice20 = ~(state.slice20 = slice31 & ~t35) & slice40;
        int t38 = state.slice17 = t35 ^ slice31;
        int t39 = (state.slice21 = slice38 & ~t29) & slice31;
        state.slice21 = t39;
        int t40 = state.slice19 = slice40 & ~t39;
        int t41 = state.slice42 ^ t29;
        state.slice42 = t41;
        // The three nested writes give (t41 | slice40 | t22) ^ t41, which equals (slice40 | t22) &
        // ~t41. slice43 is then overwritten with t42 | slice44, and again further down.
        int t42 = state.slice43 = (state.slice43 = (state.slice43 = t41 | slice40) | t22) ^ t41;
        int slice44 = state.slice44;
        int t43 = state.slice43 = t42 | slice44;
        int t44 = slice31 & t29;
        state.slice42 = t44;
        int t45 = state.slice45 = t44 & ~slice40;
        int t46 = (state.slice46 = t29 & ~slice38) ^ state.slice47;
        state.slice47 = t46;
        int t47 = state.slice46 = (state.slice46 = slice40 & t46) | t22;
        int t48 = t29 | slice38;
        state.slice48 = t48;
        int t49 = state.slice41 = (state.slice20 = (state.slice49 ^= t48) ^ t37) ^ t34;
        int t50 = state.slice19 = (state.slice19 = t40 ^ t48) & ~t22;
        int t51 = state.slice20 = ~t29 & slice40;
        int t52 = t29 ^ slice38;
        state.slice49 = t52;
        // This is evaluated from the innermost parentheses outward. slice50 starts as slice31 &
        // t52, and each enclosing assignment combines it with one more word, in the order t35,
        // slice40, t44, t22, t45, slice44 and t49. The last slice50 value is then XORed with the
        // incoming slice51 and stored there as t53.
        int t53 = state.slice51 = (state.slice50 = (state.slice50 = (state.slice50 = (state.slice50 = (state.slice50 = t44
                ^ (state.slice50 = ~(state.slice50 = (state.slice50 = slice31 & t52) ^ t35) & slice40)) & ~t22) ^ t45) | slice44) ^ t49)
                ^ state.slice51;
        int t54 = state.slice52 = (state.slice52 ^= t52) ^ slice40;
        int t55 = state.slice33 = (state.slice36 = t38 ^ (state.slice36 = (state.slice36 = t52 ^ t36) & ~slice40)) ^ t28;
        int t56 = state.slice19 = t50 ^ (state.slice36 = t38 ^ (state.slice36 = slice40 & t52));
        int t57 = state.slice53 = (state.slice46 = t55 ^ (state.slice46 = (state.slice46 = (state.slice36 = t46
                ^ (state.slice36 = (state.slice36 = t30 ^ (state.slice36 = slice31 & t52)) | slice40)) ^ t47) & ~slice44)) ^ state.slice53;
        state.slice54 = (state.slice43 = (state.slice46 = t54 ^ (state.slice46 = (state.slice46 = t39
                ^ (state.slice46 = (state.slice46 = t48 ^ (state.slice46 = ~t52 & slice31)) | slice40)) & ~t22)) ^ t43)
                ^ state.slice54;
        // slice55 is updated in place by XOR with t52 before the rest of the chain uses it. t58 is
        // the chain result XORed with the incoming slice56, and it is stored in slice56 and used
        // later as a mask in many steps.
        int t58 = (state.slice20 = (state.slice20 = (state.slice20 = t32 ^ (state.slice20 = (state.slice20 = (state.slice55 ^= t52) ^ t51) | t22)) | slice44)
                ^ t56) ^ state.slice56;
        state.slice56 = t58;
        int slice57 = state.slice57;
        int t59 = state.slice20 = slice57 | t58;
        // t60 mixes slice58, slice59 and slice60 into the incoming slice61 and is stored there.
        // Later statements use it as a per-bit AND gate on words derived from slice62, slice64,
        // slice67, slice69, slice93, slice95, slice114 and slice135.
        int t60 = (state.slice58 = (state.slice58 = state.slice59 | state.slice58) ^ state.slice60) ^ state.slice61;
        state.slice61 = t60;
        int t61 = state.slice62 = (state.slice62 &= t60) ^ state.slice63;
        int t62 = state.slice64 = (state.slice64 = ~state.slice64 & t60) ^ state.slice65;
        int t63 = state.slice66;
        int t64 = state.slice64 = t62 & ~t63;
        int t65 = state.slice67 = (state.slice67 = ~state.slice67 & t60) ^ state.slice68;
        int t66 = state.slice69 = ~state.slice69 & t60;
        int t67 = (state.slice69 = (state.slice69 = (state.slice69 = state.slice70 ^ t66) | t63) ^ t61) ^ state.slice71;
        state.slice71 = t67;
        int t68 = state.slice69 = t19 & ~(state.slice69 = (state.slice69 = t67 | slice5) ^ state.slice72);
        int t69 = state.slice7 = t4 ^ t67;
        int t70 = state.slice73;
        // t71 = t7 ^ (t67 & ~t70). slice72 briefly holds the and-not part and is then replaced by
        // t71.
        int t71 = t7 ^ (state.slice72 = t67 & ~t70);
        state.slice72 = t71;
        // t71 ^ (t71 & t19) equals t71 & ~t19. For t71 = 1010 and t19 = 0110 this is 1010 ^ 0010 =
        // 1000.
        int t72 = state.slice62 = t71 ^ (state.slice62 = t71 & t19);
        int slice74 = state.slice74;
        int t73 = state.slice62 = ~t72 & slice74;
        int t74 = state.slice12 = t19 & (state.slice12 = t5 ^ (state.slice12 = t67 | t9));
        int t75 = state.slice11 = (state.slice11 = t19 & ~(state.slice11 = (state.slice11 = t8 & ~t67) ^ state.slice75))
                ^ (state.slice3 = (state.slice3 = ~t2 & t67) ^ t70);
        // t76 folds the incoming slice25, read earlier into a local, into a combination built from
        // t68, t69 and slice74, and becomes slice25's new value. The next statements combine t76
        // and t77 in several ways.
        int t76 = (state.slice69 = (state.slice69 = (state.slice69 = (state.slice76 = slice4 ^ (state.slice76 &= ~t67)) ^ t68) & slice74)
                ^ (state.slice10 = (state.slice10 = t19 & ~(state.slice10 = t6 ^ (state.slice10 = t7 & ~t67))) ^ t69)) ^ slice25;
        state.slice25 = t76;
        int t77 = state.slice77;
        // t78, t79 and t81 are the same word, t77 | t76, stored in three fields. t80 is t77 &
        // ~t76, and t82, which is (t76 | t77) ^ t77, reduces to t76 & ~t77.
        int t78 = state.slice69 = t77 | t76;
        int t79 = state.slice10 = t77 | t76;
        int t80 = state.slice7 = t77 & ~t76;
        int t81 = state.slice76 = t77 | t76;
        int t82 = state.slice3 = (state.slice3 = t76 | t77) ^ t77;
        int t83 = state.slice5 = t0 ^ (state.slice5 = t67 | slice5);
        int t84 = state.slice12 = (state.slice14 = (state.slice14 = t67 | t11) ^ t70) ^ t74;
        int slice78 = state.slice78;
        int t85 = state.slice14 = slice78 & ~t67;
        int t86 = state.slice73 = t12 ^ (state.slice73 = t70 & ~t67);
        int slice79 = state.slice79;
        int t87 = t67 | slice79;
        state.slice15 = t87;
        int t88 = state.slice2 = slice78 & t87;
        int t89 = state.slice75 = slice78 & t87;
        // Since t87 = t67 | slice79, t87 & ~slice79 is just t67 & ~slice79. The outer step then
        // clears in slice0 the bits that are set in that word XORed with t88.
        int t90 = state.slice2 = slice0 & ~(state.slice2 = (state.slice15 = t87 & ~slice79) ^ t88);
        int t91 = state.slice15 = ~t67 & slice78;
        int t92 = state.slice72 = slice78 & t67;
        int t93 = slice79 & ~t67;
        state.slice70 = t93;
        int t94 = state.slice75 = t89 ^ t93;
        // slice80 takes an in-place XOR with t94 and is then narrowed by t96, the incoming
        // slice81, before t102 replaces it.
        int t95 = state.slice80 ^= t94;
        int t96 = state.slice81;
        int t97 = state.slice80 = t95 & t96;
        int t98 = (state.slice70 = t93 & slice78) ^ slice79;
        state.slice70 = t98;
        int t99 = t67 & slice79;
        state.slice75 = t99;
        int t100 = state.slice72 = (state.slice72 = slice0 & ~(state.slice72 = t92 ^ t99)) ^ t98;
        int t101 = state.slice68 = slice0 & ~(state.slice68 = slice78 & t99);
        int t102 = t97 ^ (state.slice68 = state.slice82 ^ t101);
        state.slice80 = t102;
        int slice83 = state.slice83;
        int t103 = state.slice68 = t102 | slice83;
        int t104 = state.slice80 = t102 & slice83;
        int t105 = state.slice82 = slice0 & ~(state.slice82 = slice78 & ~t99);
        int t106 = state.slice84 = ~(state.slice84 = (state.slice65 = (state.slice65 = slice78 & ~t99) ^ t67) ^ state.slice84) & t96;
        int t107 = t99 ^ t91;
        state.slice15 = t107;
        int t108 = state.slice65 = ~(state.slice65 = (state.slice65 = slice0 & t107) ^ t98) & t96;
        int t109 = state.slice15 = slice0 & t107;
        int t110 = ~t99 & slice79;
        state.slice75 = t110;
        int t111 = t100 ^ (state.slice15 = ~(state.slice15 = t109 ^ (state.slice14 = t85 ^ t110)) & t96);
        state.slice15 = t111;
        int t112 = (state.slice75 = ~t110 & slice78) ^ t67;
        state.slice75 = t112;
        int t113 = t106 ^ (state.slice2 = t90 ^ t112);
        state.slice84 = t113;
        // t114 combines t113 and slice83 with t111 and with t60, the new slice61 value, and is
        // stored in slice2. t114 and its complement gate many later steps.
        int t114 = (state.slice2 = (state.slice2 = t113 | slice83) ^ t111) ^ t60;
        state.slice2 = t114;
        int t115 = state.slice76 = ~t81 & t114;
        // slice18's new value t116 XORs the incoming slice18, still held in the local, with (t113
        // & slice83) ^ t111. The earlier steps that masked by slice18 read the local, so they used
        // the incoming value.
        int t116 = (state.slice84 = (state.slice84 = t113 & slice83) ^ t111) ^ slice18;
        state.slice18 = t116;
        int t117 = state.slice84 = t82 & ~t116;
        int t118 = (state.slice82 = t112 ^ t105) ^ t108;
        state.slice65 = t118;
        // slice85 and slice86 each receive their own incoming value XORed with t118 and with t104
        // or t103, that is, with t102 ANDed or ORed with slice83.
        int t119 = state.slice85 = (state.slice80 = t118 ^ t104) ^ state.slice85;
        int t120 = (state.slice68 = t118 ^ t103) ^ state.slice86;
        state.slice86 = t120;
        // t57 ^ (~t57 & t120) is t57 | t120, because the XOR adds only bits that t57 lacks.
        // Example: t57 = 1100 and t120 = 1010 give ~t57 & t120 = 0010 and a result of 1110, while
        // slice65 gets t120 & t57 = 1000.
        state.slice68 = t57 ^ (state.slice68 = ~t57 & t120);
        state.slice65 = t120 & t57;
        int t121 = state.slice87 = (state.slice62 = (state.slice6 = t86
                ^ (state.slice6 = t19 & ~(state.slice6 = t13 ^ (state.slice6 = t67 | t3)))) ^ t73) ^ state.slice87;
        int t122 = (state.slice88 = t84
                ^ (state.slice88 = slice74 & ~(state.slice88 = t10 ^ (state.slice88 = t19 & ~(state.slice88 = t5 ^ (state.slice88 |= t67))))))
                ^ state.slice89;
        state.slice89 = t122;
        int slice90 = state.slice90;
        // The fields written here from t122, slice90 and t58 keep their values to the end of the
        // method. With t122 = 1100 and slice90 = 1010: slice12 = slice90 & ~t122 = 0010, slice13 =
        // ~slice90 & t122 = 0100, slice73 = 0110, slice16 = 1110, and slice80 = ~slice90 & slice16
        // = 0100, the same as slice13.
        state.slice12 = ~(state.slice88 = t122 & slice90) & slice90;
        state.slice8 = (state.slice13 = ~slice90 & t122) & ~t58;
        state.slice6 = t58 & (state.slice62 = ~t122 & slice90);
        state.slice73 = t122 ^ slice90;
        state.slice80 = ~slice90 & (state.slice16 = slice90 | t122);
        // The inner chain reads the incoming slice92 before slice92 is reused as scratch further
        // down. t123 is the resulting term XORed with the incoming slice91.
        int t123 = (state.slice9 = t75
                ^ (state.slice9 = (state.slice9 = t83 ^ (state.slice9 = (state.slice9 = (state.slice9 = t67 | t6) ^ state.slice92) & t19)) & slice74))
                ^ state.slice91;
        state.slice91 = t123;
        int t124 = state.slice93 = ~state.slice93 & t60;
        int t125 = state.slice93 = t63 | (state.slice93 = state.slice94 ^ t124);
        int t126 = state.slice95 &= t60;
        // t127 is stored in slice97. Like t29 and t67, it later gets a second XOR term, so slice97
        // ends as its incoming value XORed with two derived words.
        int t127 = (state.slice64 = (state.slice95 = state.slice96 ^ t126) ^ t64) ^ state.slice97;
        state.slice97 = t127;
        int slice98 = state.slice98;
        int t128 = t127 ^ slice98;
        state.slice64 = t128;
        int slice99 = state.slice99;
        int t129 = state.slice101 = (state.slice95 = (state.slice95 = t128 & slice99) ^ state.slice100) ^ state.slice101;
        int t130 = ~slice74 & t127;
        state.slice95 = t130;
        int t131 = state.slice100 = (state.slice100 = slice74 | t130) & ~slice98;
        // ((t130 & ~slice98) ^ t130) & slice99 reduces to t130 & slice98 & slice99.
        int t132 = state.slice96 = (state.slice96 = (state.slice96 = t130 & ~slice98) ^ t130) & slice99;
        int t133 = state.slice94 = (state.slice94 = t130 ^ slice98) & slice99;
        int t134 = state.slice95 = t130 | slice98;
        int t135 = t127 ^ slice74;
        state.slice9 = t135;
        int t136 = state.slice102 ^= t135;
        int t137 = state.slice11 = t127 & ~slice98;
        int t138 = state.slice103 ^= t137;
        int slice104 = state.slice104;
        int t139 = state.slice103 = t138 & ~slice104;
        int t140 = state.slice11 = (state.slice11 = t131
                ^ (state.slice11 = (state.slice11 = (state.slice11 = t127 & ~slice98) ^ t135) & slice99)) | slice104;
        int t141 = t127 | slice74;
        state.slice100 = t141;
        int t142 = state.slice105 = (state.slice5 = t128 ^ (state.slice5 = slice99 & ~t141)) ^ state.slice105;
        int t143 = state.slice100 = (state.slice100 = slice98 | t141) ^ t127;
        int t144 = slice74 & ~t127;
        state.slice5 = t144;
        int t145 = state.slice106 = (state.slice64 = (state.slice64 = (state.slice64 = (state.slice64 = (state.slice64 = slice74 & ~t144) | slice98)
                ^ t144) & slice99) ^ t135) ^ state.slice106;
        // t146 becomes slice108's new value, and together with t123 it drives the combinations
        // that follow.
        int t146 = (state.slice107 = t142 ^ (state.slice107 = t19 & ~(state.slice107 = (state.slice107 = (state.slice107 ^= t144) & ~slice104) ^ t132)))
                ^ state.slice108;
        state.slice108 = t146;
        int t147 = ~t123 & t146;
        state.slice107 = t147;
        // With t147 = ~t123 & t146, t148 = ~t147 & t146 reduces to t146 & t123, the same word t150
        // holds. Likewise t154 = t153 | t146 equals t123 | t146, the same as t152. Example: t123 =
        // 1100 and t146 = 1010 give t147 = 0010, t148 = t150 = 1000, t152 = t154 = 1110, t153 =
        // 0100 and t155 = 0110.
        int t148 = state.slice105 = ~t147 & t146;
        int t149 = state.slice96 = t57 | t146;
        int t150 = t146 & t123;
        state.slice64 = t150;
        int t151 = state.slice9 = t150 & t57;
        int t152 = state.slice92 = t123 | t146;
        int t153 = t123 & ~t146;
        state.slice82 = t153;
        int t154 = state.slice75 = t153 | t146;
        int t155 = t123 ^ t146;
        state.slice15 = t155;
        int t156 = state.slice72 = t57 | t155;
        // t157 folds the incoming slice22, kept in the local, into a term built from t145, t19 and
        // the incoming slice109, and becomes slice22's new value.
        int t157 = state.slice22 = (state.slice109 = t145
                ^ (state.slice109 = t19 & (state.slice109 = (state.slice94 = (state.slice5 = t144 | slice98) ^ t133) ^ state.slice109)))
                ^ slice22;
        int t158 = t127 & slice74;
        state.slice109 = t158;
        int t159 = (state.slice111 = t129 ^ (state.slice111 = (state.slice111 = (state.slice95 = (state.slice95 = (state.slice95 = t134 ^ t158) | slice99)
                ^ state.slice110) ^ state.slice111) & t19)) ^ state.slice112;
        state.slice112 = t159;
        // t163 and t166 both equal slice57 & ~t159, and t164 and t165 both equal t163 & ~t58. t160
        // keeps the bits of t58 where neither t159 nor slice57 is set.
        int t160 = state.slice111 = t58 & ~(state.slice111 = t159 | slice57);
        int t161 = state.slice101 = t159 | t58;
        int t162 = state.slice95 = t159 | slice57;
        int t163 = slice57 & ~t159;
        state.slice110 = t163;
        int t164 = state.slice106 = t163 & ~t58;
        int t165 = state.slice110 = t163 & ~t58;
        int t166 = state.slice94 = slice57 & ~t159;
        int t167 = t158 & ~slice98;
        state.slice109 = t167;
        // slice113 receives its incoming value XORed with a term built from t136, t139, t143 and
        // t140. slice103 ends as that new slice113 with the bits of t57 cleared.
        state.slice103 = (state.slice113 = (state.slice103 = (state.slice103 = t19
                & ~(state.slice103 = (state.slice5 = t136 ^ (state.slice5 = t167 & slice99)) ^ t139))
                ^ (state.slice11 = (state.slice109 = t143 ^ (state.slice109 = ~t167 & slice99)) ^ t140)) ^ state.slice113) & ~t57;
        // t168 becomes slice116's new value and later gets a second XOR term. This statement reads
        // the incoming slice114 and slice115 before those fields are reused as scratch.
        int t168 = (state.slice93 = (state.slice114 = (state.slice114 = t60 & ~state.slice114) ^ state.slice115) ^ t125) ^ state.slice116;
        state.slice116 = t168;
        int t169 = state.slice93 = slice40 & ~t168;
        int t170 = state.slice117;
        int t171 = state.slice93 = t169 ^ t170;
        int slice118 = state.slice118;
        int t172 = state.slice93 = t171 & ~slice118;
        int t173 = state.slice119 |= t168;
        int t174 = state.slice120;
        int t175 = state.slice119 = (state.slice119 = t173 ^ t174) ^ slice118;
        int t176 = state.slice121;
        int t177 = state.slice114 = t176 & ~t168;
        int slice122 = state.slice122;
        int t178 = state.slice114 = t177 ^ slice122;
        int t179 = state.slice123 = (state.slice115 = slice40 ^ (state.slice115 = t168 | t174)) ^ state.slice123;
        int slice124 = state.slice124;
        int t180 = state.slice115 = (state.slice115 = (state.slice115 = slice124 & ~t168) ^ t176) & slice118;
        int t181 = state.slice11 = (state.slice11 = (state.slice11 = t168 | slice124) ^ t174) | slice118;
        int t182 = state.slice100 = t29
                | (state.slice100 = (state.slice109 = t168 | slice124) ^ (state.slice100 = ~(state.slice100 = slice122 ^ t168) & slice118));
        int t183 = state.slice109 = (state.slice109 = slice40 & ~t168) | slice118;
        // (t170 & ~t168) ^ t170 reduces to t170 & t168.
        int t184 = (state.slice5 = t170 & ~t168) ^ t170;
        state.slice5 = t184;
        int t185 = state.slice125 = t29 | (state.slice125 ^= t184);
        int t186 = state.slice93 = t29 | (state.slice93 = t172 ^ t184);
        int t187 = state.slice115 = (state.slice115 = (state.slice115 = t180 ^ t184) & ~t29) ^ t168;
        int slice126 = state.slice126;
        int t188 = state.slice115 = ~t187 & slice126;
        int t189 = state.slice127 ^= t184;
        int t190 = state.slice100 = ~(state.slice100 = (state.slice5 = slice118 | t168) ^ t182) & slice126;
        int t191 = state.slice5 = t29
                | (state.slice5 = (state.slice5 = (state.slice5 = (state.slice5 = ~t168 & slice122) ^ slice124) & slice118) ^ slice124);
        int t192 = state.slice102 = t168 | t174;
        int t193 = state.slice128 = t175
                ^ (state.slice128 = (state.slice128 = (state.slice117 = t176 ^ (state.slice117 = t170 & ~t168)) ^ state.slice128) & ~t29);
        int slice129 = state.slice129;
        int t194 = state.slice125 = (state.slice119 = (state.slice119 = (state.slice119 = slice40 ^ (state.slice119 = ~t168 & slice129)) & slice118) ^ t192)
                ^ t185;
        // slice122 is cleared where t168 is set, starting from the incoming value in the local,
        // and is then replaced by t195, which is t174 XORed with that.
        int t195 = t174 ^ (state.slice122 = slice122 & ~t168);
        state.slice122 = t195;
        int t196 = state.slice130 = (state.slice100 = t190
                ^ (state.slice5 = t191 ^ (state.slice120 = (state.slice120 = ~t195 & slice118) ^ t178))) ^ state.slice130;
        int t197 = state.slice131 = (state.slice115 = (state.slice93 = (state.slice109 = t195 ^ t183) ^ t186) ^ t188)
                ^ state.slice131;
        int t198 = slice129 ^ (state.slice132 |= t168);
        state.slice132 = t198;
        // t199 becomes slice133's new value. Together with t76, t77, t114 and t146 it feeds the
        // long block of combinations below.
        int t199 = (state.slice11 = (state.slice11 = ~(state.slice11 = t189 ^ (state.slice11 = (state.slice11 = t198 ^ t181) & ~t29)) & slice126)
                ^ t194) ^ state.slice133;
        state.slice133 = t199;
        int t200 = t76 | t199;
        state.slice11 = t200;
        int t201 = t200 ^ t78;
        state.slice69 = t201;
        int t202 = state.slice76 = t146 & ~(state.slice76 = t201 ^ t115);
        int t203 = state.slice11 = t114 | (state.slice11 = t77 | t200);
        int t204 = state.slice75 = t146 ^ (state.slice75 = t199 & t154);
        int t205 = state.slice125 = t77 | t199;
        int t206 = state.slice127 = t199 & t153;
        int t207 = t76 ^ t199;
        state.slice129 = t207;
        int t208 = state.slice115 = t114 | t207;
        int t209 = t76 ^ (state.slice93 = t207 & ~t77);
        state.slice93 = t209;
        int t210 = state.slice109 = t207 ^ t77;
        int t211 = state.slice122 = t207 & ~t77;
        int t212 = state.slice100 = (state.slice100 = t57 | (state.slice100 = t199 & t146)) ^ t204;
        int t213 = t76 & ~t199;
        state.slice75 = t213;
        int t214 = state.slice5 = (state.slice5 = t213 & ~t77) & ~t114;
        int t215 = state.slice11 = t146 & ~(state.slice11 = t203 ^ t213);
        // t216 = (t76 & ~t199) | t199 equals t76 | t199, the same word t200 holds. Just below,
        // t220 = (~t77 & t218) ^ t218 reduces to t218 & t77.
        int t216 = t213 | t199;
        state.slice120 = t216;
        int t217 = state.slice75 = (state.slice5 = t214 ^ (state.slice114 = t216 ^ t77))
                ^ (state.slice75 = t146 & (state.slice75 = (state.slice75 = ~t114 & t213) ^ t201));
        int t218 = t199 & t76;
        state.slice5 = t218;
        int t219 = state.slice69 = t146 & ~(state.slice69 = (state.slice69 = ~t114 & t218) ^ t209);
        int t220 = (state.slice114 = ~t77 & t218) ^ t218;
        state.slice114 = t220;
        int t221 = state.slice115 = t146 & ~(state.slice115 = t208 ^ t220);
        int t222 = state.slice69 = t219 ^ (state.slice114 = (state.slice114 = t220 & ~t114) ^ t205);
        int t223 = state.slice11 = (state.slice5 = t210 ^ (state.slice5 = t114 | t218)) ^ t215;
        int t224 = t155 ^ t199;
        state.slice5 = t224;
        int t225 = state.slice109 = t150 ^ (state.slice109 = ~t153 & t199);
        int t226 = state.slice72 = (state.slice114 = t199 & t150) ^ t156;
        int t227 = state.slice114 = ~t77 & t199;
        int t228 = t199 ^ t79;
        state.slice10 = t228;
        int t229 = state.slice115 = (state.slice125 = t209 ^ (state.slice125 = t114 & ~t228)) ^ t221;
        int t230 = state.slice125 = t155 ^ (state.slice125 = ~t155 & t199);
        int t231 = state.slice92 = t153 ^ (state.slice92 = ~t152 & t199);
        int t232 = t199 & ~t76;
        state.slice93 = t232;
        // With t232 = t199 & ~t76, t233 = t199 & ~t232 reduces to t199 & t76, the same word as
        // t218. t237 below reduces in the same way to t232 & t77.
        int t233 = t199 & ~t232;
        state.slice119 = t233;
        int t234 = state.slice76 = (state.slice102 = t228 ^ (state.slice102 = (state.slice102 = (state.slice102 = t77 | t233) ^ t207) & ~t114))
                ^ t202;
        int t235 = state.slice122 = t211 ^ t233;
        int t236 = state.slice114 = t233 ^ t227;
        int t237 = (state.slice119 = ~t77 & t232) ^ t232;
        state.slice119 = t237;
        int t238 = state.slice102 = (state.slice102 = t146 & ~t237)
                ^ (state.slice10 = (state.slice10 = t114 & ~(state.slice10 = (state.slice10 = t77 | t232) ^ t232)) ^ t207);
        int t239 = state.slice10 = (state.slice10 = t146 & (state.slice10 = t236 ^ (state.slice10 = t114 | t232))) ^ t237;
        int t240 = state.slice93 = (state.slice93 = t235 ^ (state.slice93 = t114 | (state.slice93 = (state.slice93 = t77 | t232) ^ t216))) ^ t146;
        int t241 = t148 ^ (state.slice122 = ~t147 & t199);
        state.slice122 = t241;
        int t242 = state.slice120 = (state.slice120 = t57 | t241) ^ t231;
        int t243 = state.slice122 = t147 ^ (state.slice122 = t57 | t241);
        int t244 = state.slice92 = t225 ^ (state.slice92 = t57 | (state.slice92 = t153 ^ (state.slice92 = ~t146 & t199)));
        int t245 = state.slice105 = (state.slice105 = t57 | (state.slice105 = t155 ^ (state.slice105 = ~t148 & t199))) ^ t206;
        // t146 ^ (~t146 & t199) is t146 | t199, by the same rule that gives slice68 = t57 | t120.
        int t246 = t146 ^ (state.slice127 = ~t146 & t199);
        state.slice127 = t246;
        int t247 = state.slice15 = (state.slice15 = ~t57 & t246) ^ t199;
        int t248 = state.slice127 = t57 | t246;
        int t249 = t146 ^ (state.slice107 = t199 & t147);
        state.slice107 = t249;
        int t250 = state.slice127 = t248 ^ t249;
        int t251 = state.slice109 = (state.slice109 = t57 | t249) ^ t224;
        int t252 = state.slice82 = (state.slice82 = t57 | (state.slice82 = t199 & ~t146)) ^ t230;
        int t253 = state.slice64 = (state.slice64 = t57 & (state.slice64 = t123 ^ (state.slice64 = t199 & t150))) ^ t224;
        // slice153 serves as scratch here, starting from its incoming value. t254 folds the
        // incoming slice134 into a term built from t193, t179, t198 and slice126.
        int t254 = (state.slice153 = t193
                ^ (state.slice153 = (state.slice153 = t179 ^ (state.slice153 = t29 | (state.slice153 = t198 ^ state.slice153))) & slice126))
                ^ state.slice134;
        state.slice134 = t254;
        // Example with slice57 = 1100 and t254 = 1010: t255 = 0010, t256 = 0100, t261 = 0110, t263
        // = 1000, t264 = slice57 & ~t263 = 0100 (equal to t256), t274 = 1110, and t279 = t274 &
        // ~slice57 = 0010 (equal to t255).
        int t255 = ~slice57 & t254;
        state.slice153 = t255;
        int t256 = slice57 & ~t254;
        state.slice128 = t256;
        // ((t256 & ~t159) ^ t256) & ~t58 reduces to t256 & t159 & ~t58.
        int t257 = state.slice123 = (state.slice123 = (state.slice123 = t256 & ~t159) ^ t256) & ~t58;
        int t258 = (state.slice128 = t256 & ~t159) ^ t255;
        state.slice128 = t258;
        int t259 = state.slice132 = t258 & ~t58;
        int t260 = state.slice128 = t258 & ~t58;
        int t261 = t254 ^ slice57;
        state.slice5 = t261;
        int t262 = state.slice125 = t261 & ~t159;
        int t263 = t254 & slice57;
        state.slice119 = t263;
        int t264 = slice57 & ~t263;
        state.slice114 = t264;
        int t265 = state.slice101 = t264 ^ t161;
        int t266 = state.slice129 = (state.slice129 = (state.slice129 = t159 | t264) ^ t255) ^ t58;
        int t267 = t264 ^ t162;
        state.slice95 = t267;
        int t268 = state.slice117 = t267 & ~t58;
        int t269 = state.slice128 = t260 ^ t267;
        int t270 = t263 ^ t166;
        state.slice94 = t270;
        int t271 = state.slice106 = t270 ^ t164;
        int t272 = state.slice121 = (state.slice121 = (state.slice121 = t263 & ~t159) & ~t58) ^ t264;
        int t273 = state.slice114 = t159 | t263;
        int t274 = slice57 | t254;
        state.slice14 = t274;
        int t275 = state.slice70 = t274 & ~t159;
        int t276 = state.slice63 = (state.slice63 = (state.slice63 = t159 | t274) ^ t274) ^ t58;
        int t277 = state.slice20 = (state.slice58 = (state.slice58 = t159 | t274) ^ t255) ^ t59;
        int t278 = state.slice58 = (state.slice58 = (state.slice58 = ~t159 & t274) ^ t263) & ~t58;
        int t279 = t274 & ~slice57;
        state.slice153 = t279;
        int t280 = state.slice132 = t259 ^ t279;
        int t281 = t262 ^ t279;
        state.slice125 = t281;
        int t282 = state.slice110 = t281 ^ t165;
        int t283 = state.slice125 = t267 ^ (state.slice125 = t58 & ~t281);
        int t284 = state.slice117 = (state.slice95 = t263 ^ (state.slice95 = t159 | t279)) ^ t268;
        int t285 = state.slice70 = (state.slice70 = t58 | (state.slice70 = t279 ^ t275)) ^ t270;
        int t286 = state.slice58 = (state.slice14 = t261 ^ (state.slice14 = t159 | t274)) ^ t278;
        // t287 is the incoming slice137 XORed with t65 and with a t60-gated mix of slice135 and
        // slice136. It becomes slice137's new value and, with slice30, slice31, slice32 and t22,
        // drives the following block.
        int t287 = (state.slice66 = t65 ^ (state.slice66 = (state.slice61 = (state.slice61 = state.slice135 & t60) ^ state.slice136) | t63)) ^ state.slice137;
        state.slice137 = t287;
        int t288 = slice30 & t287;
        state.slice66 = t288;
        int t289 = state.slice67 = slice31 & (state.slice67 = t22 | (state.slice67 = slice30 & ~t288));
        int t290 = state.slice28 = (state.slice27 = slice31 & ~(state.slice27 = t288 ^ t24)) ^ t27;
        int slice138 = state.slice138;
        int t291 = state.slice28 = t290 | slice138;
        int t292 = t288 ^ (state.slice27 = ~t22 & t288);
        state.slice27 = t292;
        int t293 = state.slice66 = slice31 & t292;
        int t294 = state.slice27 = slice31 & ~t292;
        int t295 = t287 ^ slice30;
        state.slice61 = t295;
        int t296 = state.slice136 = t22 | t295;
        int t297 = state.slice135 = slice31 & ~(state.slice135 = (state.slice135 = t22 | t295) ^ t295);
        // (t295 & ~t22) ^ t295 reduces to t295 & t22.
        int t298 = (state.slice14 = t295 & ~t22) ^ t295;
        state.slice14 = t298;
        int t299 = state.slice66 = t293 ^ t298;
        int t300 = state.slice67 = t298 ^ t289;
        int t301 = t295 ^ t23;
        state.slice26 = t301;
        state.slice135 = (state.slice135 = t300 ^ (state.slice135 = slice32 | (state.slice135 = t297 ^ t301))) | slice138;
        int t302 = state.slice67 = slice31 & t301;
        int t303 = state.slice26 = ~slice31 & t301;
        int t304 = state.slice61 = (state.slice61 = t22 | t295) ^ t287;
        int t305 = (state.slice14 = ~slice30 & t287) ^ t22;
        state.slice14 = t305;
        int t306 = state.slice26 = t303 ^ t305;
        int t307 = state.slice5 = (state.slice5 = (state.slice5 = slice31 & ~(state.slice5 = t22 | t287)) ^ t304) & ~slice32;
        int t308 = t287 | slice30;
        state.slice61 = t308;
        state.slice5 = (state.slice94 = (state.slice94 = slice31 & t308) ^ t305) ^ t307;
        int t309 = state.slice67 = (state.slice67 = (state.slice67 = slice32 | (state.slice67 = (state.slice61 = ~slice30 & t308) ^ t302)) ^ t299)
                & slice138;
        // slice139 is ORed with t287 and XORed with slice140 here, so this step reads slice140
        // before it is rewritten further down. t310 becomes slice141's new value.
        int t310 = (state.slice139 = (state.slice139 |= t287) ^ state.slice140) ^ state.slice141;
        state.slice141 = t310;
        state.slice139 = t197 | t310;
        int t311 = state.slice110 = (state.slice110 = ~t282 & t310) ^ t269;
        int t312 = state.slice101 = (state.slice101 = (state.slice101 = t310 & t265) ^ t257) | t119;
        // Where t121 is 1 the result is 1, and elsewhere it copies t310, so slice128 equals t121 |
        // t310, the same value slice132 gets a few statements later.
        state.slice128 = t121 | (state.slice123 = ~t121 & t310);
        int t313 = state.slice111 = (state.slice111 = ~t160 & t310) ^ t284;
        int t314 = state.slice114 = t119 | (state.slice114 = t280 ^ (state.slice114 = ~t273 & t310));
        state.slice132 = t121 | t310;
        // slice40 receives its incoming value from the local, XORed with a mix gated by t310 and
        // t119, and becomes t315.
        int t315 = state.slice40 = (state.slice101 = t312 ^ (state.slice121 = t266 ^ (state.slice121 = t310 & t272))) ^ slice40;
        int t316 = (state.slice114 = (state.slice58 = t283 ^ (state.slice58 = ~t286 & t310)) ^ t314) ^ slice30;
        state.slice114 = t316;
        state.slice58 = t310 & t121;
        int t317 = t121 & ~t310;
        state.slice125 = t317;
        state.slice101 = t197 & ~t317;
        state.slice121 = t121 & ~t317;
        int t318 = (state.slice20 = t313 ^ (state.slice20 = t119 | (state.slice20 = t276 ^ (state.slice20 = t310 & t277)))) ^ slice104;
        state.slice104 = t318;
        int t319 = (state.slice106 = t311 ^ (state.slice106 = (state.slice106 = t285 ^ (state.slice106 = t310 & t271)) & ~t119)) ^ slice79;
        state.slice79 = t319;
        state.slice106 = t310 ^ t121;
        // slice152 here and slice145 in the statement after next are read before they are
        // rewritten further down, so these steps see the incoming values. t320 becomes slice142's
        // new value.
        int t320 = state.slice142 = (state.slice143 = (state.slice143 |= t287) ^ state.slice152) ^ state.slice142;
        int t321 = state.slice27 = (state.slice143 = slice30 ^ (state.slice143 = ~t22 & t287)) ^ t294;
        int t322 = (state.slice143 = t22 | t287) ^ t287;
        state.slice143 = t322;
        state.slice152 = slice32 | (state.slice152 = t296 ^ (state.slice152 = slice31 & ~t322));
        int t323 = (state.slice144 = (state.slice144 |= t287) ^ state.slice145) ^ state.slice146;
        state.slice146 = t323;
        // t323 works as a per-bit selector. In A ^ (t323 & B), bits where t323 is 1 flip A
        // wherever B is 1, and bits where it is 0 leave A unchanged. Example: A = 1100, B = 1010
        // and t323 = 0110 give t323 & B = 0010, so the result is 1110. t120 then gates each result
        // by AND, OR or and-not.
        int t324 = state.slice100 = t120 & (state.slice100 = t243 ^ (state.slice100 = t323 & t212));
        int t325 = state.slice72 = (state.slice72 = t245 ^ (state.slice72 = t323 & t226)) | t120;
        int t326 = state.slice107 = t120 | (state.slice107 = t151 ^ (state.slice107 = t323 & t249));
        int t327 = state.slice82 = (state.slice82 = t242 ^ (state.slice82 = t323 & t252)) & ~t120;
        int t328 = state.slice38 = (state.slice107 = t326 ^ (state.slice127 = t244 ^ (state.slice127 = t323 & t250))) ^ slice38;
        int t329 = t251 ^ (state.slice15 = ~t247 & t323);
        state.slice15 = t329;
        int t330 = (state.slice72 = t325 ^ t329) ^ slice126;
        state.slice126 = t330;
        // (t319 & ~t330) ^ t319 reduces to t319 & t330. With the next three statements, the and,
        // or, xor and and-not of t319 and t330 go into slice72, slice109, slice107 and slice127.
        state.slice72 = (state.slice72 = t319 & ~t330) ^ t319;
        state.slice109 = t330 | t319;
        state.slice107 = t319 ^ t330;
        state.slice127 = ~t330 & t319;
        int t331 = (state.slice100 = t329 ^ t324) ^ slice99;
        state.slice99 = t331;
        // t332 is XORed with t96, the slice81 value read earlier, and written back to slice81.
        int t332 = (state.slice82 = (state.slice96 = t253 ^ (state.slice96 = t323 & t149)) ^ t327) ^ t96;
        state.slice81 = t332;
        int t333 = state.slice82 = t319 | t332;
        int t334 = state.slice96 = ~t332 & t319;
        // slice147 is cleared where t287 is set, then XORed with the incoming slice148 and with
        // the incoming slice149 to give t336, slice149's new value. slice148 is rewritten only
        // afterwards.
        int t335 = state.slice147 &= ~t287;
        int t336 = (state.slice147 = state.slice148 ^ t335) ^ state.slice149;
        state.slice149 = t336;
        int t337 = state.slice147 = t196 & t336;
        int t338 = t116 ^ t336;
        state.slice148 = t338;
        int t339 = state.slice64 = t196 & t338;
        int t340 = t116 & ~t336;
        state.slice100 = t340;
        int t341 = state.slice15 = t336 | t340;
        int t342 = t116 | t336;
        state.slice92 = t342;
        int t343 = t336 & ~t116;
        state.slice120 = t343;
        int t344 = state.slice9 = t336 & ~t343;
        int t345 = state.slice105 = t157 & ~t343;
        int t346 = t287 & ~t22;
        state.slice122 = t346;
        // t347 combines t306 with slice32, slice31, t346 and t291, and t348 XORs it into slice150.
        int t347 = state.slice28 = (state.slice144 = t306 ^ (state.slice144 = slice32 | (state.slice144 = t346 & ~slice31))) ^ t291;
        int t348 = state.slice150 ^ t347;
        state.slice150 = t348;
        // t348 now gates second-stage terms. slice97 gets t238 ^ (~t239 & t348) XORed onto t127,
        // its first-stage value. slice71 and slice116 below are updated the same way from t67 and
        // t168.
        int t349 = (state.slice10 = t238 ^ (state.slice10 = ~t239 & t348)) ^ t127;
        state.slice97 = t349;
        state.slice10 = t349 & ~t318;
        int t350 = state.slice102 = t331 | t349;
        state.slice28 = t318 & t349;
        // slice75 ends as t287 XORed with t234 and a t348-gated t217 term, and slice76 ends as
        // that word masked by t316.
        state.slice76 = (state.slice75 = t287 ^ (state.slice75 = t234 ^ (state.slice75 = ~t217 & t348))) & t316;
        int t351 = (state.slice115 = t240 ^ (state.slice115 = ~t229 & t348)) ^ t67;
        state.slice71 = t351;
        int t352 = state.slice115 = ~t319 & t351;
        int t353 = state.slice93 = t319 | t351;
        int t354 = (state.slice69 = t223 ^ (state.slice69 = t348 & t222)) ^ t168;
        state.slice116 = t354;
        state.slice69 = t354 & ~t330;
        state.slice11 = t330 | t354;
        // t355 becomes slice24's new value, folding in the incoming slice24 kept in the local. The
        // steps below pair it with t77, t76, t116 and t336.
        int t355 = (state.slice67 = t309
                ^ (state.slice122 = (state.slice122 = slice32 | (state.slice122 = (state.slice122 = slice31 & t346) ^ t322)) ^ t321))
                ^ slice24;
        state.slice24 = t355;
        int t356 = state.slice67 = t196 & (state.slice67 = ~t342 & t355);
        int t357 = state.slice27 = t196 | (state.slice27 = ~t336 & t355);
        int t358 = t342 ^ t355;
        state.slice92 = t358;
        int t359 = state.slice67 = t356 ^ t358;
        int t360 = state.slice143 = t196 & (state.slice143 = (state.slice143 = t355 & t116) ^ t336);
        int t361 = t340 ^ (state.slice144 = ~t343 & t355);
        state.slice144 = t361;
        int t362 = state.slice26 = t344 ^ (state.slice26 = t196 & t361);
        int t363 = state.slice147 = t157 & (state.slice147 = (state.slice145 = t116 ^ (state.slice145 = t355 & t341)) ^ t337);
        // t364 = t77 | t355. t365 and the inner value of t366 are both t76 | t364, and t366 XORs
        // that with t355.
        int t364 = t77 | t355;
        state.slice145 = t364;
        int t365 = state.slice136 = t76 | t364;
        int t366 = state.slice145 = (state.slice145 = t76 | t364) ^ t355;
        int t367 = t338 ^ (state.slice110 = t355 & ~t116);
        state.slice110 = t367;
        int t368 = state.slice70 = t196 & t367;
        int t369 = state.slice110 = t367 & ~t196;
        int t370 = state.slice20 = (state.slice20 = t355 & ~t344) ^ t336;
        int t371 = t355 & t77;
        state.slice111 = t371;
        int t372 = state.slice63 = (state.slice63 = t82 ^ (state.slice63 = t371 & ~t116)) & ~t53;
        int t373 = state.slice129 = t371 & ~t76;
        int t374 = state.slice117 = t53 | (state.slice117 = (state.slice117 = (state.slice117 = t371 ^ t76) | t116) ^ t371);
        int t375 = state.slice105 = (state.slice140 = (state.slice140 = (state.slice140 = t343 ^ (state.slice140 = t355 & ~t343)) & ~t196) ^ t361) ^ t345;
        int t376 = t77 ^ t355;
        state.slice140 = t376;
        int t377 = t365 ^ t376;
        state.slice136 = t377;
        int t378 = state.slice144 = t53 | (state.slice144 = t116 & t377);
        int t379 = state.slice136 = t116 & ~t377;
        int t380 = t76 | t376;
        state.slice66 = t380;
        int t381 = state.slice117 = t320 & (state.slice117 = (state.slice61 = t366 ^ (state.slice61 = t380 | t116)) ^ t374);
        int t382 = state.slice66 = t380 & ~t116;
        int t383 = ~t77 & t355;
        state.slice61 = t383;
        state.slice84 = (state.slice84 = t383 ^ t117) & ~t53;
        int t384 = state.slice145 = t383 ^ t76;
        int t385 = state.slice61 = (state.slice61 = t116 & ~(state.slice61 = (state.slice61 = t76 | (state.slice61 = ~t383 & t355)) ^ t371)) ^ t376;
        int t386 = state.slice147 = (state.slice94 = t358
                ^ (state.slice94 = t196 & ~(state.slice94 = t343 ^ (state.slice94 = t355 & t343)))) ^ t363;
        int t387 = (state.slice94 = ~t116 & t355) ^ t336;
        state.slice94 = t387;
        int t388 = state.slice110 = t157 & ~(state.slice110 = t369 ^ t387);
        int t389 = state.slice92 = t157 & (state.slice92 = t370 ^ (state.slice92 = t196 & ~t387));
        int t390 = t338 ^ (state.slice20 = ~t338 & t355);
        state.slice20 = t390;
        int t391 = state.slice64 = t122 | (state.slice64 = (state.slice64 = t157 & ~(state.slice64 = t390 ^ t339)) ^ t362);
        int t392 = state.slice20 = t196 & ~t390;
        // slice23 receives t19, its first-stage value, XORed with a new term built from t389, t387
        // and t391. slice102 ends as that result masked by t350.
        state.slice102 = (state.slice23 = (state.slice64 = (state.slice92 = t389
                ^ (state.slice26 = t387 ^ (state.slice26 = t196 | (state.slice26 = t338 ^ (state.slice26 = ~t340 & t355))))) ^ t391) ^ t19)
                & t350;
        int t393 = t344 ^ (state.slice64 = ~t116 & t355);
        state.slice64 = t393;
        int t394 = state.slice9 = t393 ^ (state.slice9 = t196 & ~t393);
        int t395 = t338 ^ (state.slice64 = t355 & t336);
        state.slice64 = t395;
        int t396 = state.slice148 = t122
                | (state.slice148 = t360 ^ (state.slice148 = t157 & (state.slice148 = t116 ^ (state.slice148 = t196 & t395))));
        // t397 becomes slice78's new value. With t319 and t332, t351 and t397 drive the following
        // block.
        int t397 = (state.slice148 = (state.slice110 = t388 ^ (state.slice27 = t395 ^ t357)) ^ t396) ^ slice78;
        state.slice78 = t397;
        // With t351 = 1100 and t397 = 1010: t398 = t351 & ~t397 = 0100, t399 = t351 & ~t398 = 1000
        // (that is, t351 & t397), t403 = 0010, t406 = t351 | t403 = 1110 (that is, t351 | t397),
        // and t408 = 0110.
        int t398 = t351 & ~t397;
        state.slice148 = t398;
        int t399 = state.slice110 = t351 & ~t398;
        state.slice93 = (state.slice93 = (state.slice93 = t398 ^ t353) & ~t332) ^ t397;
        int t400 = state.slice27 = t332 | (state.slice27 = t351 ^ (state.slice27 = t319 | t398));
        int t401 = state.slice64 = t319 | t398;
        int t402 = state.slice143 = ~t319 & t398;
        int t403 = ~t351 & t397;
        state.slice92 = t403;
        int t404 = state.slice26 = t319 | t403;
        int t405 = state.slice94 = (state.slice94 = t319 | t403) ^ t399;
        int t406 = t351 | t403;
        state.slice110 = t406;
        state.slice26 = (state.slice26 = t332 | (state.slice26 = t404 ^ t406)) ^ (state.slice110 = (state.slice110 = t406 & ~t319) ^ t397);
        state.slice96 = (state.slice92 = (state.slice92 = ~t319 & t403) ^ t398) ^ t334;
        int t407 = (state.slice92 = t351 | t397) ^ t352;
        state.slice115 = t407;
        state.slice92 = (state.slice92 = t332 & ~t407) ^ t397;
        state.slice27 = t407 ^ t400;
        int t408 = t397 ^ t319;
        state.slice115 = t408;
        state.slice148 = (state.slice148 = t408 | t332) ^ t402;
        state.slice115 = (state.slice115 = t408 | t332) ^ t405;
        state.slice82 = (state.slice64 = (state.slice94 = t397 ^ t351) ^ t401) ^ t333;
        // slice37 receives t29, its first-stage value, XORed with a term gated by t157 and t122.
        // The result t409 is combined with t328 and t315 in the next statements.
        int t409 = (state.slice20 = t375
                ^ (state.slice20 = (state.slice20 = t359 ^ (state.slice20 = t157 & (state.slice20 = (state.slice64 = t355 & t341) ^ t392))) & ~t122))
                ^ t29;
        state.slice37 = t409;
        // slice20 and slice105 both end as ~t328 & t409, and slice67, slice64 and slice110 all end
        // as t409 & t328. None of these fields is written again before the method returns.
        state.slice20 = ~t328 & t409;
        state.slice105 = ~t328 & t409;
        state.slice67 = t409 & t328;
        state.slice64 = t409 & t328;
        state.slice94 = t409 & t315;
        state.slice143 = t315 & (state.slice143 = t328 ^ t409);
        state.slice110 = t409 & t328;
        // slice151 receives its incoming value XORed with a term built from t394, t157, t340,
        // t368, t122 and t386. slice70 and slice15 are scratch here and get their final values
        // further down.
        state.slice151 = (state.slice70 = (state.slice70 = (state.slice70 = t394
                ^ (state.slice70 = t157 & ~(state.slice70 = (state.slice15 = t340 ^ (state.slice15 = t355 & t341)) ^ t368))) & ~t122) ^ t386)
                ^ state.slice151;
        int t410 = t77 & ~t355;
        state.slice70 = t410;
        // t411 = t355 | (t77 & ~t355) reduces to t355 | t77.
        int t411 = t355 | t410;
        state.slice147 = t411;
        int t412 = t77 ^ (state.slice9 = ~t76 & t411);
        state.slice9 = t412;
        // t413 XORs t22, slice29's new value, with a t320-gated term and becomes slice117's new
        // value.
        int t413 = (state.slice117 = t381 ^ (state.slice144 = (state.slice66 = t382 ^ t412) ^ t378)) ^ t22;
        state.slice117 = t413;
        // slice144 and slice15 both end as t316 | t413, and slice66 and slice100 both end as t413
        // & ~t316.
        state.slice144 = t316 | t413;
        state.slice66 = ~t316 & t413;
        state.slice15 = t316 | t413;
        state.slice100 = t413 & ~t316;
        state.slice136 = t412 ^ t379;
        state.slice147 = t320 & ~(state.slice147 = t373 ^ (state.slice147 = (state.slice147 = ~t76 & t411) & ~t116));
        int t414 = state.slice7 = t53 | (state.slice7 = t76 ^ (state.slice7 = (state.slice7 = t410 ^ t80) | t116));
        int t415 = t77 ^ (state.slice129 = t76 | t410);
        state.slice129 = t415;
        int t416 = state.slice120 = t385 ^ (state.slice120 = (state.slice120 = t384 ^ (state.slice120 = t116 & t415)) & ~t53);
        state.slice7 = t414 ^ (state.slice129 = t376 ^ (state.slice129 = t415 & ~t116));
        // t417 folds the incoming slice98, held in the local, into a term gated by t320 and t53,
        // and becomes slice98's new value.
        int t417 = (state.slice63 = (state.slice63 = t320 & ~(state.slice63 = (state.slice129 = t82
                ^ (state.slice129 = t116 & (state.slice129 = (state.slice129 = ~t76 & t410) ^ t410))) ^ t372)) ^ t416) ^ slice98;
        state.slice98 = t417;
        // slice63 and slice129 both end as ~t331 & t417, slice3 and slice61 both end as t417 &
        // t331, and slice120 ends as the XOR of the two.
        state.slice63 = ~t331 & t417;
        state.slice120 = t331 ^ t417;
        state.slice129 = ~t331 & t417;
        state.slice3 = t417 & t331;
        state.slice61 = t417 & t331;
        // This is the last write: slice14 ends as t376 ^ (t76 | t410), and the method returns with
        // the fields set above as its only output.
        state.slice14 = t376 ^ (state.slice14 = t76 | t410);
    }
}
