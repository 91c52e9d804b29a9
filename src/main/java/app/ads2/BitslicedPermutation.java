/*
 * Runs one fixed, branch-free sequence of AND, OR, XOR and NOT operations over the int fields of
 * the KeccakState given to the constructor, reading some fields as inputs and overwriting many
 * others in place. Each operation acts bitwise on 32-bit ints, so bit i of every result depends
 * only on bit i of the values it reads, and one call evaluates the same boolean function in 32
 * independent lanes. Values flow forward through locals named t0, t1 and so on; many of them are a
 * circuit result XORed into an existing field and written back, and later steps combine those
 * results with each other. Many fields also serve as scratch and are written more than once, so
 * only their last write survives the call. Because the state object is kept and shared, each
 * further call starts from whatever the previous one left.
 */
package app.ads2;

/**
 * Evaluates a fixed bitsliced boolean circuit in place over the words of a {@link KeccakState}.
 * The byte arrays passed to {@link #handleBytes(byte[], byte[])} are not read or written.
 */
public final class BitslicedPermutation implements BytePairCallback {
    /**
     * The single state the circuit reads and rewrites; the reference is final but the object is
     * mutable, so anything else holding the same KeccakState sees every change a call makes.
     */
    public final KeccakState state;

    /**
     * Keeps the given state for all later calls; no circuit work happens until handleBytes runs.
     */
    public BitslicedPermutation(KeccakState state, CircuitConfig params) {
        this.state = state;
    }

    /**
     * Each call applies the whole circuit once. In an expression such as a = (b = x ^ b) ^ a, Java
     * runs the inner assignment first and reads each field operand left to right when it is
     * reached, so a nested chain acts as an ordered list of steps. Splitting or reordering such
     * chains changes which value a field holds when it is read and which value it keeps when the
     * call returns.
     */
    @Override
    public final void handleBytes(byte[] input, byte[] output) {
        // Aliases the final field, so every write below lands in the shared state object.
        KeccakState state = this.state;
        // word1 first becomes word2 ^ word1, then word0 becomes that new word1 XOR the old word0.
        // With word2 = 0b1100, word1 = 0b1010 and word0 = 0b0011, word1 ends as 0b0110 and t0 =
        // word0 = 0b0101; the next step replaces word0 again, so t0 lives on only in the local.
        int t0 = state.word0 = (state.word1 = state.word2 ^ state.word1) ^ state.word0;
        // Like each wordN local, word3 holds the field's value from the moment it is read; later
        // writes to state.word3 do not change it, so steps that use the local see this input
        // value.
        int word3 = state.word3;
        int t1 = state.word0 = t0 | word3;
        int word4 = state.word4;
        // Innermost first: word6 becomes (word6 | word4) ^ word7, word5 becomes that ^ word5, and
        // t2 is that ^ word8. t2 is stored in word8 here and XORed into word8 again by the last
        // statement that writes it, so word8 ends as its entry value combined with other circuit
        // values.
        int t2 = (state.word5 = (state.word6 = (state.word6 |= word4) ^ state.word7) ^ state.word5) ^ state.word8;
        state.word8 = t2;
        int word9 = state.word9;
        int t3 = word9 & t2;
        state.word5 = t3;
        int word10 = state.word10;
        int t4 = state.word6 = t3 ^ word10;
        int t5 = t2 ^ word9;
        state.word7 = t5;
        int t6 = t5 ^ word10;
        state.word1 = t6;
        int word11 = state.word11;
        // word2 is first set to ~word11 & t5 and then XORed with t6; the entry value of word2 was
        // already consumed when t0 was formed, so this overwrite does not affect that path.
        int t7 = state.word2 = (state.word2 = ~word11 & t5) ^ t6;
        int t8 = state.word12 = ~(state.word12 = word10 & t5) & word11;
        int t9 = state.word13 = t2 | word9;
        int t10 = state.word14 = (state.word15 ^= t9) ^ state.word14;
        int t11 = state.word16 ^ t2;
        state.word16 = t11;
        int t12 = state.word15 = word11 & ~t11;
        int t13 = word9 & ~t2;
        state.word13 = t13;
        int t14 = state.word17 ^ t13;
        state.word17 = t14;
        int t15 = state.word18 = (state.word18 = t14 & word11) ^ t6;
        int t16 = word9 & ~t13;
        state.word19 = t16;
        int t17 = state.word20 = (state.word20 = word10 & ~t16) ^ t3;
        int t18 = state.word21 ^= t16;
        int t19 = state.word22 ^= t18;
        // Of the four nested writes to word21 only the last stays: (((~t13 & word10) ^ t13) &
        // word11) ^ t6, which is t20. The entry value of word21 was already taken into t18 when
        // t16 was XORed into it, so that input survives this overwrite.
        int t20 = state.word21 = (state.word21 = (state.word21 = (state.word21 = ~t13 & word10) ^ t13) & word11) ^ t6;
        int t21 = state.word15 = t12 ^ (state.word5 = word10 & t13);
        int t22 = state.word5 = t17 ^ (state.word5 = ~(state.word5 = (state.word5 = ~t13 & word10) ^ t2) & word11);
        int t23 = ~word9 & t2;
        state.word20 = t23;
        // Five chained writes to word23 leave t24 = ((((t23 | word9) & word10) ^ t5) & word11) ^
        // t4, which later steps read through the local.
        int t24 = state.word23 = (state.word23 = (state.word23 = (state.word23 = (state.word23 = t23 | word9) & word10) ^ t5) & word11) ^ t4;
        int t25 = (state.word6 = word10 & t23) ^ t2;
        state.word6 = t25;
        int t26 = state.word12 = t25 ^ t8;
        int t27 = state.word7 = t6 ^ (state.word7 = ~t25 & word11);
        int t28 = state.word1 = (state.word1 = word10 & t23) & word11;
        int t29 = state.word24 ^ t23;
        state.word24 = t29;
        int t30 = state.word25 = (state.word25 = t29 & ~word11) ^ t11;
        int t31 = state.word24 = (state.word24 = t29 | word11) ^ t14;
        int t32 = state.word16 = (state.word16 = (state.word16 = t13 ^ (state.word16 = word10 & t23)) | word11) ^ t25;
        int t33 = state.word6 = (state.word6 = (state.word6 = (state.word6 = ~t23 & word10) ^ t23) & word11) ^ t2;
        int t34 = state.word20 = (state.word20 = (state.word20 = (state.word20 = t23 & word10) ^ word9) | word11) ^ t14;
        int t35 = state.word1 = (state.word17 = t16 ^ (state.word17 = word10 & t2)) ^ t28;
        int word26 = state.word26;
        // t36 feeds several later steps; state.word26 is rewritten much later as a result XORed
        // with this cached word26, so the two uses see different values of the field.
        int t36 = word26 & word4;
        state.word17 = t36;
        int t37 = state.word27 ^= t36;
        int word28 = state.word28;
        int t38 = state.word27 = t37 & word28;
        int t39 = state.word29 = (state.word27 = state.word30 ^ t38) ^ state.word29;
        int word31 = state.word31;
        int t40 = state.word27 = (state.word27 = ~(state.word27 = (state.word27 = t36 & ~word31) ^ state.word32) & word28) ^ state.word33;
        int word34 = state.word34;
        // t41 is a result XORed into the existing word37 and stored back there. The same pattern
        // recurs for word52, word57, word60, word62, word65, word68, word71 and others: each such
        // field ends as its old value XOR a circuit output, and the local carries that output on
        // to later steps.
        int t41 = (state.word35 = (state.word27 = (state.word27 = t40 | word34) ^ state.word36) ^ state.word35) ^ state.word37;
        state.word37 = t41;
        int t42 = state.word22 = (state.word22 = ~t19 & t41) ^ t32;
        int word38 = state.word38;
        int t43 = state.word22 = t42 & word38;
        int t44 = state.word15 = (state.word15 = ~t21 & t41) ^ t26;
        int word39 = state.word39;
        int t45 = state.word12 = word39 | t41;
        int word40 = state.word40;
        int t46 = state.word12 = t45 ^ word40;
        int word41 = state.word41;
        int t47 = state.word12 = t46 | word41;
        int word42 = state.word42;
        int t48 = state.word16 = (state.word16 = (state.word16 = t41 & word42) ^ word39) | word41;
        // t49 and t51 keep the entry values of word43 and word44, since both fields are later
        // reused for scratch values.
        int t49 = state.word43;
        int t50 = state.word39 = t49 & ~t41;
        int t51 = state.word44;
        int t52 = state.word16 = t48 ^ (state.word39 = t50 ^ t51);
        int word45 = state.word45;
        int t53 = state.word16 = t52 & ~word45;
        int t54 = state.word46 |= t41;
        int word47 = state.word47;
        int t55 = state.word46 = (state.word46 = t54 ^ word47) | word41;
        int t56 = state.word5 = t31 ^ (state.word5 = t41 & t22);
        // word49 is masked with ~t41 and XORed with t51, and the result is XORed into word48; t57
        // keeps that final word48 value.
        int t57 = state.word48 = (state.word49 = t51 ^ (state.word49 &= ~t41)) ^ state.word48;
        int t58 = state.word50 = (state.word50 = (state.word50 &= ~t41) ^ word11) & ~word41;
        int t59 = state.word51 = (state.word51 &= ~t41) | word41;
        int t60 = (state.word14 = t44 ^ (state.word14 = ~(state.word14 = (state.word14 = t41 & ~t10) ^ t35) & word38)) ^ state.word52;
        state.word52 = t60;
        int t61 = state.word53 = (state.word54 ^= t41) ^ state.word53;
        int t62 = state.word55 = (state.word22 = t43 ^ (state.word6 = t27 ^ (state.word6 = ~t33 & t41))) ^ state.word55;
        int t63 = (state.word12 = (state.word12 = (state.word12 = (state.word56 = word40 ^ (state.word56 &= ~t41)) ^ t47) & ~word45) ^ t61)
                ^ state.word57;
        state.word57 = t63;
        int t64 = state.word58;
        state.word12 = t64 | t63;
        int t65 = state.word18 = ~(state.word18 = t20 ^ (state.word18 = t41 & t15)) & word38;
        int t66 = state.word59 = (state.word59 &= t41) | word41;
        int t67 = (state.word25 = t56 ^ (state.word25 = (state.word25 = t24 ^ (state.word25 = ~t30 & t41)) & word38)) ^ state.word60;
        state.word60 = t67;
        state.word18 = (state.word18 = t65 ^ (state.word20 = t7 ^ (state.word20 = ~t34 & t41))) ^ word3;
        int t68 = (state.word50 = (state.word50 = (state.word50 = (state.word61 = (state.word61 &= ~t41) ^ word11) ^ t58) | word45)
                ^ t57) ^ state.word62;
        state.word62 = t68;
        // t69 = t60 | t68, t70 = (t60 | t68) ^ t68 = t60 & ~t68, and t71, t72 and t73 all equal
        // ~t60 & t68. With t60 = 0b1100 and t68 = 0b1010 these are 0b1110, 0b0100 and 0b0010; each
        // copy is read later through its own local.
        int t69 = state.word50 = t60 | t68;
        int t70 = state.word48 = (state.word48 = t60 | t68) ^ t68;
        int t71 = state.word61 = ~t60 & t68;
        int t72 = state.word20 = ~t60 & t68;
        int t73 = state.word2 = ~t60 & t68;
        int t74 = state.word46 = (state.word63 = t49 ^ (state.word63 |= t41)) ^ t55;
        int t75 = (state.word59 = (state.word59 = (state.word59 = t66 ^ (state.word64 |= t41)) | word45) ^ t74) ^ state.word65;
        state.word65 = t75;
        int word66 = state.word66;
        int t76 = state.word59 = ~word66 & t75;
        int t77 = (state.word16 = (state.word51 = (state.word67 = word47 ^ (state.word67 = t41 | state.word67)) ^ t59) ^ t53) ^ state.word68;
        state.word68 = t77;
        int t78 = state.word16 = ~t77 & t67;
        int t79 = state.word51 = word28 & (state.word51 = t36 & ~word31);
        int t80 = state.word17 = t36 & ~word31;
        // The innermost write sets word17 to word69 ^ t80, reading word69 and word70 before either
        // is rewritten below. word51 then takes (that ^ t79) | word34, and then that ^ word70;
        // word0 takes that ^ t1, and t81 = word0 ^ word71 is stored back in word71.
        int t81 = (state.word0 = (state.word51 = (state.word51 = word34 | (state.word51 = (state.word17 = state.word69 ^ t80) ^ t79)) ^ state.word70)
                ^ t1) ^ state.word71;
        state.word71 = t81;
        // t82 and t85 keep the entry values of word72 and word74; near the end of the call both
        // fields are rewritten as results XORed with these saved values.
        int t82 = state.word72;
        int t83 = state.word0 = t82 | t81;
        int word73 = state.word73;
        int t84 = word73 | t81;
        state.word51 = t84;
        int t85 = state.word74;
        int t86 = state.word70 = t84 & ~t85;
        int t87 = state.word17 = t82 | t84;
        int t88 = state.word69 = t84 & ~t85;
        int t89 = t84 & ~word73;
        state.word67 = t89;
        int t90 = state.word47 = t85 | t84;
        int t91 = t81 ^ word73;
        state.word46 = t91;
        // word64 is formed twice from t85 | t91: first XORed with t81 to give t92, then XORed with
        // t91, which leaves t85 & ~t91. For t85 = 0b1100 and t91 = 0b1010 that second value is
        // 0b0100, and t95 XORs it with t87.
        int t92 = state.word64 = (state.word64 = t85 | t91) ^ t81;
        int t93 = state.word63 = t91 & ~t82;
        int t94 = state.word75 = t92 ^ (state.word75 = (state.word75 ^= t91) & ~t82);
        int t95 = state.word17 = (state.word64 = (state.word64 = t85 | t91) ^ t91) ^ t87;
        int word76 = state.word76;
        int t96 = state.word17 = t94 ^ (state.word17 = t95 | word76);
        int word77 = state.word77;
        int t97 = state.word17 = t96 & ~word77;
        int t98 = state.word75 = t91 ^ t85;
        int word78 = state.word78;
        int t99 = state.word64 = word78 & t81;
        int t100 = t81 ^ word76;
        state.word43 = t100;
        int t101 = state.word25 = t100 ^ word78;
        int t102 = word76 | t81;
        state.word5 = t102;
        int t103 = state.word79 = (state.word23 = word78 & ~t102) ^ state.word79;
        int word80 = state.word80;
        int t104 = state.word79 = ~t103 & word80;
        int t105 = state.word5 = ~t102 & word78;
        int t106 = t81 & ~word73;
        state.word23 = t106;
        int t107 = state.word21 = (state.word21 = (state.word21 = t106 & ~t85) ^ t89) | t82;
        int t108 = state.word69 = (state.word69 = t88 ^ t106) & ~t82;
        // Since the left operand is evaluated first and it writes word21 and word53, not word81,
        // the state.word81 read inside (state.word23 = ...) ^ state.word81 still sees word81's
        // entry value. The two halves are XORed, OR-ed with word77, and kept as t109 in word81.
        int t109 = state.word81 = (state.word81 = (state.word21 = t107 ^ (state.word53 = (state.word53 = t106 & ~t85) ^ t81))
                ^ (state.word81 = (state.word81 = (state.word23 = (state.word23 = t106 & ~t85) ^ t91) ^ state.word81) & ~word76))
                | word77;
        int t110 = t81 & word73;
        state.word21 = t110;
        int t111 = ~t110 & word73;
        state.word23 = t111;
        int t112 = state.word46 = (state.word46 = t89 ^ (state.word46 = t85 | t111)) & ~t82;
        int t113 = t85 | t111;
        state.word67 = t113;
        int t114 = state.word0 = (state.word0 = t83 ^ t113) & ~word76;
        int t115 = state.word67 = t98 ^ (state.word67 = t113 | t82);
        int t116 = t111 ^ t90;
        state.word47 = t116;
        int t117 = state.word63 = (state.word63 = t116 ^ t93) & ~word76;
        int t118 = state.word63 = (state.word63 = (state.word47 = (state.word47 = t116 & ~t82) ^ t81) ^ t117) | word77;
        int t119 = state.word47 = (state.word47 = (state.word47 = ~t85 & t110) ^ t110) & ~t82;
        int t120 = state.word70 = (state.word70 = t110 ^ t86) ^ t82;
        int t121 = state.word69 = (state.word23 = t84 ^ (state.word23 = t85 | t110)) ^ t108;
        // t122 ends a chain through word21, word47 and word63 and is XORed with the cached word26
        // into word26, so that field becomes its entry value XOR this result; t122 later gates
        // many of the outputs formed with t261 and t281.
        int t122 = state.word26 = (state.word63 = (state.word47 = (state.word47 = (state.word47 = (state.word21 = (state.word21 = t110 & ~t85)
                ^ t81) ^ t119) & ~word76) ^ t120) ^ t118) ^ word26;
        int t123 = ~t81 & word73;
        state.word63 = t123;
        int t124 = state.word82 ^ t123;
        state.word82 = t124;
        // t125 accumulates into word84; the next steps derive masks from it and t63.
        int t125 = (state.word81 = (state.word83 = t121 ^ (state.word83 = (state.word83 ^= t124) | word76)) ^ t109) ^ state.word84;
        state.word84 = t125;
        // t126, t128, t131 and t132 are all t125 | t63, t127 and t130 are t63 & ~t125, and t133 =
        // t63 ^ (t125 | t63) reduces to t125 & ~t63. For t125 = 0b1100 and t63 = 0b1010 these give
        // 0b1110, 0b0010 and 0b0100.
        int t126 = state.word81 = t125 | t63;
        int t127 = t63 & ~t125;
        state.word83 = t127;
        int t128 = t125 | t63;
        state.word69 = t128;
        int t129 = state.word47 = t62 | (state.word47 = (state.word47 = t64 & t128) ^ t127);
        state.word69 = t128 & ~t62;
        int t130 = state.word70 = t63 & ~t125;
        int t131 = state.word21 = t125 | t63;
        int t132 = state.word23 = t125 | t63;
        int t133 = state.word51 = t63 ^ (state.word51 = t125 | t63);
        int t134 = (state.word17 = (state.word46 = (state.word46 = t112 ^ t124) ^ word76) ^ t97) ^ state.word85;
        state.word85 = t134;
        // t135 through t155 are combinations of t134, t60 and t68 that the later steps gated by
        // t292 and t259 read through their locals.
        int t135 = t134 ^ t68;
        state.word17 = t135;
        int t136 = state.word20 = t135 ^ t72;
        int t137 = state.word46 = (state.word46 = t135 & ~t60) ^ t134;
        int t138 = state.word82 = t135 ^ t60;
        int t139 = state.word50 = (state.word75 = t134 & t68) ^ t69;
        int t140 = t68 & ~t134;
        state.word75 = t140;
        // Because t140 = t68 & ~t134, t68 & ~t140 equals t68 & t134: with t68 = 0b1100 and t134 =
        // 0b1010, t140 = 0b0100 and t141 = 0b1000.
        int t141 = t68 & ~t140;
        state.word53 = t141;
        int t142 = state.word56 = t68 ^ (state.word56 = t140 & ~t60);
        int t143 = state.word40 = t140 ^ t60;
        int t144 = state.word22 = (state.word22 = t140 & ~t60) ^ t134;
        int t145 = t134 & ~t68;
        state.word6 = t145;
        int t146 = state.word61 = t145 ^ t71;
        int t147 = state.word7 = (state.word7 = t60 | t145) ^ t145;
        int t148 = state.word54 = t60 | t145;
        int t149 = state.word14 = t145 & ~t60;
        int t150 = t68 | t145;
        state.word6 = t150;
        int t151 = state.word15 = t150 & ~t60;
        int t152 = state.word6 = (state.word6 = t150 & ~t60) ^ t141;
        int t153 = t68 | t134;
        state.word1 = t153;
        int t154 = state.word15 = t151 ^ t153;
        int t155 = state.word49 = (state.word49 = t60 | t153) ^ t135;
        int t156 = t123 & ~t82;
        state.word63 = t156;
        // t157 is XORed into word86; the inner writes to word0 and word63 are soon overwritten,
        // and t157 later serves as an OR mask on several outputs formed with t292.
        int t157 = state.word86 = (state.word0 = (state.word0 = word77 | (state.word0 = t114 ^ t156))
                ^ (state.word63 = t115 ^ (state.word63 = t156 | word76))) ^ state.word86;
        int t158 = t81 & word76;
        state.word0 = t158;
        int t159 = state.word64 = t158 ^ t99;
        int t160 = state.word0 = word78 & t158;
        int t161 = word76 & ~t81;
        state.word63 = t161;
        int t162 = state.word67 = word80 & ~(state.word67 = (state.word67 = t161 | word9) ^ t159);
        int t163 = ~t161 & word76;
        state.word64 = t163;
        int t164 = state.word44 = t163 & ~word9;
        int t165 = state.word24 = (state.word24 = word78 & ~t163) ^ t81;
        int t166 = state.word64 = word80 & ~(state.word64 = (state.word64 = word9 | t163) ^ t81);
        int t167 = state.word39 = word78 & t161;
        int t168 = state.word87 = t165 ^ (state.word87 = (state.word87 ^= t161) | word9);
        int t169 = state.word24 = word78 & t161;
        int t170 = state.word0 = t160 ^ t161;
        int t171 = t81 & ~word76;
        state.word35 = t171;
        int t172 = t161 ^ (state.word27 = word78 & t171);
        state.word27 = t172;
        int t173 = state.word63 = (state.word63 = t172 | word9) ^ state.word88;
        int t174 = state.word67 = (state.word67 = (state.word27 = (state.word27 = t172 | word9) ^ t170) ^ t162) & ~word38;
        int t175 = state.word24 = t171 ^ t169;
        int t176 = t171 ^ t105;
        state.word5 = t176;
        int t177 = (state.word27 = t101 ^ (state.word27 = word9 | t176)) ^ t166;
        state.word64 = t177;
        // No local keeps this value, and this is the only statement in the method that touches
        // word89, so its result stays in the state as an output. The inner read of word90 comes
        // before word90 is reused as scratch.
        state.word89 = (state.word5 = (state.word44 = t168 ^ (state.word44 = word80 & ~(state.word44 = t164 ^ t176)))
                ^ (state.word5 = word38 | (state.word5 = (state.word5 = word80 & t176) ^ state.word90))) ^ state.word89;
        int t178 = word76 | t171;
        state.word35 = t178;
        int t179 = (state.word5 = (state.word5 = word38
                & ~(state.word5 = (state.word5 = word80 & ~(state.word5 = (state.word5 = ~word9 & t178) ^ t175)) ^ t173)) ^ t177)
                ^ state.word91;
        state.word91 = t179;
        // From here t179, t75 and the cached word66 build a set of masks, t180 through t214, that
        // the steps driven by t242 later combine.
        int t180 = state.word5 = t75 & t179;
        int t181 = t179 ^ word66;
        state.word63 = t181;
        int t182 = state.word5 = t180 ^ t181;
        int t183 = state.word24 = (state.word24 = t75 & ~t181) ^ t179;
        int t184 = state.word44 = t75 & ~t179;
        int t185 = state.word90 = t75 & ~t179;
        int t186 = ~t60 & t179;
        state.word87 = t186;
        // Since t186 = ~t60 & t179, ~t186 & t179 equals t60 & t179: with t60 = 0b1100 and t179 =
        // 0b1010 both give 0b1000, the value t187 holds next.
        state.word27 = ~t186 & t179;
        int t187 = state.word0 = t60 & t179;
        int t188 = t179 & ~word66;
        state.word88 = t188;
        int t189 = state.word36 = t75 & t188;
        int t190 = state.word33 = t75 & t188;
        int t191 = t188 | word66;
        state.word32 = t191;
        int t192 = state.word30 = (state.word30 = t75 & t191) ^ t188;
        int t193 = state.word32 = t75 & t191;
        int t194 = word66 & t179;
        state.word19 = t194;
        int t195 = state.word36 = t189 ^ t194;
        int t196 = state.word13 = t75 & t194;
        int t197 = state.word90 = t185 ^ t194;
        int t198 = (state.word19 = t75 & ~t179) ^ t181;
        state.word19 = t198;
        int t199 = state.word92 = (state.word93 = t60 & ~t179) | t179;
        int t200 = word66 & ~t179;
        state.word94 = t200;
        int t201 = state.word95 = (state.word95 = t75 & t200) ^ t181;
        int t202 = state.word96 = t75 & t200;
        int t203 = word66 & ~t200;
        state.word97 = t203;
        int t204 = state.word59 = t203 ^ t76;
        int t205 = state.word98 = word66 ^ (state.word98 = t75 & ~t203);
        int t206 = state.word13 = t196 ^ t203;
        int t207 = state.word94 = word66 ^ (state.word94 = t75 & t200);
        // word99 is written only here in this method and is not read again, so it is left as an
        // output.
        state.word99 = t60 ^ t179;
        int t208 = state.word100 = (state.word100 = t75 & ~t179) ^ t179;
        int t209 = t179 | word66;
        state.word101 = t209;
        int t210 = state.word44 = t184 ^ t209;
        int t211 = state.word102 = (state.word102 = t75 & ~t209) ^ t181;
        int t212 = state.word96 = t202 ^ t209;
        int t213 = state.word33 = t209 ^ t190;
        int t214 = state.word101 = word66 ^ (state.word101 = t75 & ~t179);
        int t215 = state.word63 = t101 ^ (state.word63 = word9 & (state.word63 = word78 & t178));
        // t216 combines t174 with word104 after t215 is XORed into it, and accumulates into
        // word103.
        int t216 = state.word103 = (state.word67 = t174 ^ (state.word104 ^= t215)) ^ state.word103;
        // t217 is XORed with the word31 value cached at the start and stored in word79;
        // state.word31 is rewritten separately, so this result depends on word31's entry value.
        int t217 = state.word79 = (state.word79 = (state.word79 = word38 | (state.word79 = (state.word35 = t167
                ^ (state.word35 = (state.word35 = t100 ^ (state.word35 = word78 & t178)) | word9)) ^ t104)) ^ t177) ^ word31;
        // Starts a new chain from word105, word106, word107, word108, word109 and the cached
        // word4, all read here before any is rewritten; its result t218 is stored in word109 and
        // is XORed into it again through t390.
        int t218 = (state.word105 = (state.word105 = ~(state.word105 = (state.word105 &= ~word4) ^ state.word106) & state.word107)
                ^ state.word108) ^ state.word109;
        state.word109 = t218;
        int word110 = state.word110;
        int t219 = t218 & word110;
        state.word105 = t219;
        int t220 = state.word108 = ~t219 & word110;
        int word111 = state.word111;
        int t221 = state.word107 = (state.word107 = word111 & t219) ^ t219;
        int t222 = state.word106 = (state.word106 = word111 & ~t219) ^ t219;
        int word112 = state.word112;
        int t223 = state.word106 = t222 & word112;
        int t224 = state.word64 = ~(state.word64 = (state.word64 = word111 & ~t219) ^ t220) & word112;
        int t225 = state.word108 = ~t219 & word111;
        int t226 = state.word35 = word111 & t219;
        int t227 = state.word105 = ~t219 & word111;
        // t228 = t218 ^ word110 and, further on, t237 = t218 | word110 feed the masks that build
        // t236, t238 and t241.
        int t228 = t218 ^ word110;
        state.word39 = t228;
        int t229 = state.word43 = t221 ^ (state.word43 = word112 & ~t228);
        int word113 = state.word113;
        int t230 = state.word43 = t229 | word113;
        int t231 = state.word106 = t223 ^ (state.word35 = t226 ^ t228);
        int t232 = state.word35 = ~t228 & word112;
        int t233 = state.word64 = (state.word107 = (state.word107 = word111 & t228) ^ word110) ^ t224;
        int t234 = (state.word107 = word111 & t228) ^ t218;
        state.word107 = t234;
        int t235 = state.word67 = (state.word67 = (state.word67 = word112 & ~t234) ^ t218) & ~word113;
        int t236 = t231 ^ (state.word104 = (state.word104 = (state.word104 = word112 & ~t234) ^ t225) | word113);
        state.word104 = t236;
        int t237 = t218 | word110;
        state.word106 = t237;
        int t238 = t230 ^ (state.word108 = t234 ^ (state.word108 = word112 | (state.word108 = (state.word108 = word111 & t237) ^ word110)));
        state.word43 = t238;
        int word114 = state.word114;
        int t239 = state.word108 = word114 & t238;
        int t240 = state.word43 = t238 | word114;
        int t241 = t233 ^ (state.word35 = (state.word35 = t232
                ^ (state.word107 = t228 ^ (state.word107 = ~t237 & word111))) & ~word113);
        state.word35 = t241;
        // t242 accumulates into word115; each of the values t243 through t258 that follow is one
        // of the t179 masks combined under t242, often with t125 OR-ed in or masked out, and t307
        // later combines them.
        int t242 = (state.word64 = (state.word64 = ~word114 & t241) ^ t236) ^ state.word115;
        state.word115 = t242;
        int t243 = state.word64 = t125 | (state.word64 = t183 ^ (state.word64 = ~t198 & t242));
        int t244 = state.word97 = t193 ^ (state.word97 = ~t203 & t242);
        int t245 = state.word30 = t205 ^ (state.word30 = t192 | t242);
        int t246 = state.word32 = t204 ^ (state.word32 = t242 & t213);
        int t247 = state.word101 = t125 | (state.word101 = t211 ^ (state.word101 = t242 & t214));
        int t248 = state.word24 = t195 ^ (state.word24 = word66 & ~t242);
        int t249 = state.word107 = t246
                ^ (state.word107 = (state.word107 = (state.word107 = t242 & ~t213) ^ t198) & ~t125);
        int t250 = state.word32 = (state.word32 = t125 | (state.word32 = t195 ^ (state.word32 = t242 & t195))) ^ t244;
        int t251 = state.word96 = (state.word96 = (state.word96 = t179 ^ (state.word96 = ~t212 & t242)) & ~t125) ^ t245;
        int t252 = state.word90 = (state.word90 = t205 ^ (state.word90 = t242 & t197)) & ~t125;
        int t253 = state.word98 = t248 ^ (state.word98 = (state.word98 = t213 ^ (state.word98 = t210 | t242)) & ~t125);
        int t254 = state.word90 = t252 ^ (state.word44 = t208 ^ (state.word44 = ~t210 & t242));
        int t255 = state.word64 = t243 ^ (state.word5 = t188 ^ (state.word5 = ~t182 & t242));
        int t256 = state.word101 = t247 ^ (state.word100 = t211 ^ (state.word100 = t242 & t208));
        int t257 = state.word94 = t125 | (state.word94 = t204 ^ (state.word94 = t207 & ~t242));
        int t258 = state.word94 = (state.word13 = t201 ^ (state.word13 = t242 & ~t206)) ^ t257;
        // t259 accumulates into word116 and later gates the t292 combinations by AND.
        int t259 = state.word116 = (state.word35 = (state.word35 = ~t241 & word114) ^ t236) ^ state.word116;
        int t260 = (state.word117 = (state.word105 = t237 ^ t227) ^ state.word117) ^ t235;
        state.word67 = t260;
        state.word118 = (state.word43 = t240 ^ t260) ^ state.word118;
        // t261 is XORed with the cached word4 but stored in word108; state.word4 gets its own new
        // value further down, from t122 and t284.
        int t261 = (state.word108 = t260 ^ t239) ^ word4;
        state.word108 = t261;
        state.word67 = (state.word67 = t122 & t261) ^ t261;
        int t262 = state.word43 = t122 & t261;
        int t263 = state.word117 = t122 & ~t261;
        // word4 ^ (word31 | word4) reduces to word31 & ~word4 over the cached entry values: word31
        // = 0b0011 and word4 = 0b0101 give 0b0111, then 0b0010. word31 holds the OR only briefly
        // before t264 replaces it.
        int t264 = word4 ^ (state.word31 = word31 | word4);
        state.word31 = t264;
        int t265 = state.word119 = (state.word119 ^= t264) & ~word34;
        // t266 accumulates into word121 and masks most of the steps that follow up to t292.
        int t266 = (state.word119 = t39 ^ (state.word119 = (state.word119 = state.word120 ^ t265) & ~word3)) ^ state.word121;
        state.word121 = t266;
        int t267 = state.word122 = ~(state.word122 &= ~t266) & word114;
        int word123 = state.word123;
        int t268 = state.word122 = (state.word119 = (state.word119 = t266 & word123) ^ state.word124) ^ t267;
        int t269 = state.word125 &= t266;
        int word126 = state.word126;
        int t270 = state.word125 = (state.word125 = t269 ^ word126) & word114;
        int word127 = state.word127;
        int t271 = state.word119 = t266 & ~word127;
        int t272 = state.word119 = ~(state.word119 = state.word128 ^ t271) & word114;
        int word129 = state.word129;
        int t273 = state.word128 = t266 & ~word129;
        int t274 = state.word130;
        int t275 = state.word128 = t273 ^ t274;
        int t276 = state.word131 = ~state.word131 & t266;
        int t277 = state.word131 = state.word132 ^ t276;
        int t278 = state.word133 = ~state.word133 & t266;
        int t279 = state.word133 = ~(state.word133 = state.word134 ^ t278) & word114;
        int t280 = state.word119 = (state.word123 = (state.word123 = word123 | t266) ^ word129) ^ t272;
        int word135 = state.word135;
        int t281 = (state.word119 = (state.word119 = t280 & ~word135) ^ t268) ^ word28;
        state.word28 = t281;
        // Each statement from here to the end of this block stores a combination of t122, t261 and
        // t281. With t261 = 0b1100 and t281 = 0b1010: t282 = ~t261 & t281 = 0b0010, t283 = ~t281 &
        // t261 = 0b0100, t284 = 0b1110 and t285 = 0b1000.
        state.word119 = t122 & t281;
        int t282 = ~t261 & t281;
        state.word122 = t282;
        state.word123 = t282 ^ t122;
        state.word122 = t122 & t282;
        int t283 = ~t281 & t261;
        state.word134 = t283;
        state.word117 = t263 ^ t283;
        state.word132 = (state.word132 = t122 & t283) ^ t283;
        state.word43 = t262 ^ t281;
        int t284 = t281 | t261;
        state.word124 = t284;
        // The inner write sets word29 to ~t261 & t284, which equals t281 & ~t261; word120 then
        // takes t122 & ~ that value.
        state.word120 = t122 & ~(state.word29 = ~t261 & t284);
        state.word4 = (state.word4 = t122 & ~t284) ^ t284;
        int t285 = t281 & t261;
        state.word105 = t285;
        int t286 = state.word106 = t122 & ~t285;
        state.word35 = (state.word35 = t122 & t285) ^ t285;
        int t287 = ~t285 & t261;
        state.word104 = t287;
        state.word106 = t286 ^ t287;
        state.word13 = (state.word13 = t122 & ~t287) ^ t283;
        state.word95 = (state.word95 = t122 & ~t287) ^ t284;
        state.word104 = t217 & ~(state.word104 = t122 & ~t287);
        state.word59 = t284 ^ (state.word59 = t122 & t285);
        state.word100 = t281 ^ t261;
        state.word102 = (state.word102 = t122 & t281) ^ t283;
        int t288 = state.word127 = word127 | t266;
        int t289 = state.word136;
        int t290 = state.word133 = t279 ^ (state.word127 = t288 ^ t289);
        int t291 = state.word137 = (state.word137 = ~(state.word137 &= ~t266) & word114) ^ t277;
        // t292 accumulates into word139; word138 is read and OR-ed with t266 before its XOR with
        // t274.
        int t292 = (state.word125 = t290
                ^ (state.word125 = (state.word125 = (state.word138 = t274 ^ (state.word138 |= t266)) ^ t270) & ~word135)) ^ state.word139;
        state.word139 = t292;
        // From here t292, t259, t157 and word140 combine the t134 to t155 values; each write is
        // either an output or a step toward t303, t306 and word141.
        state.word125 = (state.word125 = t187 ^ (state.word125 = t60 & ~t292)) & ~t157;
        state.word133 = t157 | (state.word133 = t199 & ~t292);
        int t293 = state.word1 = t259 & (state.word1 = t70 ^ (state.word1 = t153 | t292));
        int t294 = state.word22 = t148 ^ (state.word22 = t144 & ~t292);
        state.word54 = t157 | (state.word54 = t199 ^ (state.word54 = ~t199 & t292));
        int t295 = state.word14 = (state.word14 = t134 ^ (state.word14 = t149 & ~t292)) & t259;
        int t296 = state.word50 = t294 ^ (state.word50 = t259 & ~(state.word50 = t134 ^ (state.word50 = t139 | t292)));
        int word140 = state.word140;
        int t297 = state.word50 = t296 & word140;
        int t298 = state.word22 = (state.word22 = t143 & ~t292) & t259;
        int t299 = state.word53 = t152 ^ (state.word53 = t292 | t141);
        state.word6 = t157 | (state.word6 = ~t179 & t292);
        int t300 = state.word46 = t259 & ~(state.word46 = t134 ^ (state.word46 = t292 & t137));
        int t301 = state.word48 = t299 ^ (state.word48 = t259 & ~(state.word48 = t154 ^ (state.word48 = t143 & ~t292)));
        int t302 = state.word2 = (state.word2 = t292 & t73) & t259;
        state.word53 = (state.word53 = t186 & ~t292) & ~t157;
        // t303 is XORed with the cached word73 and stored in word73; its only later use is as the
        // final mask on word107.
        int t303 = state.word73 = (state.word22 = (state.word22 = ~(state.word22 = (state.word49 = t155 & ~t292) ^ t298) & word140)
                ^ t301) ^ word73;
        state.word78 = (state.word50 = (state.word1 = t293 ^ (state.word7 = t135 ^ (state.word7 = t147 | t292))) ^ t297) ^ word78;
        int t304 = state.word2 = (state.word2 = (state.word20 = t134 ^ (state.word20 = ~t136 & t292)) ^ t302) & word140;
        int t305 = state.word40 = ~(state.word40 = t146 ^ (state.word40 = t259 & ~(state.word40 = t140 ^ (state.word40 = t292 | t143))))
                & word140;
        state.word141 = (state.word2 = t304 ^ (state.word46 = (state.word56 = t138 ^ (state.word56 = t292 & t142)) ^ t300))
                ^ state.word141;
        // t306 is XORed with the cached word110 and stored back, and later pairs with t390 in the
        // masks written to word142, word56, word143, word75 and word14.
        int t306 = state.word110 = (state.word40 = (state.word14 = (state.word82 = t138 ^ t292) ^ t295) ^ t305) ^ word110;
        // word142, word144 and word145 are read at their entry values, since none has been written
        // yet in this call, and the combined result accumulates into word146 as t307.
        int t307 = (state.word142 = (state.word143 = t275
                ^ (state.word143 = (state.word143 = word129 ^ (state.word143 &= t266)) & word114))
                ^ (state.word142 = (state.word142 = (state.word142 = (state.word142 = (state.word142 = ~state.word142 & t266) ^ state.word144) & word114)
                ^ (state.word145 = t289 ^ (state.word145 = ~state.word145 & t266))) | word135)) ^ state.word146;
        state.word146 = t307;
        // t308 = t249 ^ (t307 & t255) ^ word42 is stored in word64 and later masks t391.
        int t308 = state.word64 = (state.word64 = t249 ^ (state.word64 = t307 & t255)) ^ word42;
        // word80 and word114 become their cached entry values XOR a combination driven by t307;
        // the locals word80 and word114 used earlier keep the old values.
        state.word80 = (state.word101 = t250 ^ (state.word101 = ~t256 & t307)) ^ word80;
        state.word114 = word114 ^ (state.word90 = t251 ^ (state.word90 = t307 & t254));
        // t309 accumulates into word147 and is paired with t398 in the masks near the end.
        int t309 = state.word147 = (state.word98 = t258 ^ (state.word98 = t307 & ~t253)) ^ state.word147;
        // t310 accumulates into word149 and, with t216 and t333, forms the t311 to t395
        // combinations.
        int t310 = (state.word148 = t291 ^ (state.word148 = (state.word148 = word126 ^ (state.word148 &= t266)) | word135)) ^ state.word149;
        state.word149 = t310;
        int t311 = state.word148 = t216 & ~t310;
        int t312 = state.word137 = t68 | (state.word137 = (state.word137 = t216 & t310) ^ t310);
        // t313 is stored in word150, but that field is overwritten several times below and finally
        // set from word72 and t399, so t313 lives on only in the local.
        int t313 = t264 ^ state.word150;
        state.word150 = t313;
        // t314 accumulates into word152; word151 is read here before it is set to t316.
        int t314 = (state.word31 = (state.word31 = word3
                | (state.word31 = t313 ^ (state.word31 = ~word34 & t313))) ^ state.word151) ^ state.word152;
        state.word152 = t314;
        int t315 = state.word31 = ~word45 & t314;
        int t316 = word113 | t314;
        state.word151 = t316;
        int t317 = word113 ^ t314;
        state.word3 = t317;
        int t318 = state.word150 = (state.word150 = (state.word150 = word45 | t317) ^ t317) & ~word42;
        int word153 = state.word153;
        int t319 = state.word150 = ~t318 & word153;
        int t320 = state.word126 = word45 | t317;
        int t321 = t314 & ~word113;
        state.word98 = t321;
        int t322 = state.word94 = ~(state.word94 = (state.word94 = word42 & ~(state.word94 = (state.word94 = t321 & ~word45) ^ t316)) ^ t315)
                & word153;
        int t323 = state.word31 = (state.word31 = (state.word31 = ~word45 & t321) ^ t321) & word42;
        int t324 = word113 & ~t314;
        state.word90 = t324;
        int t325 = t324 ^ word45;
        state.word96 = t325;
        int t326 = state.word101 = word113 ^ (state.word101 = word45 | t324);
        int t327 = state.word154 = ~(state.word154 ^= t326) & word153;
        state.word101 = (state.word101 = word45 | t324) ^ t321;
        int t328 = t314 | t324;
        state.word98 = t328;
        int t329 = state.word94 = t322
                ^ (state.word32 = (state.word32 = word42 & ~(state.word32 = t314 ^ (state.word32 = ~word45 & t328))) ^ t325);
        int t330 = t328 ^ t320;
        state.word126 = t330;
        int t331 = state.word150 = (state.word98 = (state.word98 = word42 | t330) ^ t325) ^ t319;
        state.word155 = word111 | (state.word155 = t323
                ^ (state.word155 = (state.word155 = (state.word98 = (state.word98 = ~word45 & t324) ^ t324) ^ state.word155) & word153));
        state.word31 = (state.word31 = word45 ^ (state.word31 = word42 | (state.word31 = word45 | t324))) & word153;
        int t332 = (state.word98 = word45 | t324) ^ t316;
        state.word98 = t332;
        // t333 accumulates into word157 and is the main input of the remaining chains with t310,
        // t77, t67, t216 and t217.
        int t333 = (state.word154 = (state.word154 = (state.word154 = t327 ^ (state.word156 ^= t332)) & ~word111) ^ t331) ^ state.word157;
        state.word157 = t333;
        // t334 = t333 ^ t310; it and the products with t216, t217, t67 and t77 below are values
        // that later steps combine under t261 and word158.
        int t334 = t333 ^ t310;
        state.word154 = t334;
        int t335 = state.word150 = t68 | (state.word150 = t216 & ~t334);
        int t336 = state.word156 = t216 & t334;
        int t337 = state.word151 = t216 & ~t334;
        int t338 = state.word96 = t216 & ~t333;
        int t339 = state.word32 = t217 | (state.word32 = t333 ^ t67);
        int t340 = t77 ^ t333;
        state.word107 = t340;
        int t341 = state.word142 = t340 & ~t217;
        int t342 = state.word143 = t340 ^ t67;
        int t343 = state.word145 = t216 & (state.word145 = t333 & ~t310);
        int t344 = t77 & t333;
        state.word136 = t344;
        int t345 = state.word144 = t217 | (state.word144 = (state.word144 = t67 & t344) ^ t344);
        int t346 = t333 & ~t344;
        state.word128 = t346;
        int t347 = state.word40 = (state.word40 = t67 & ~t346) ^ t340;
        int t348 = t346 ^ t67;
        state.word14 = t348;
        int t349 = state.word82 = t217 & ~t348;
        int t350 = state.word14 = t348 ^ t217;
        int t351 = state.word2 = t344 ^ t67;
        int t352 = state.word46 = (state.word46 = t67 & t344) & ~t217;
        int t353 = state.word56 = t67 & ~t344;
        int t354 = state.word61 = (state.word61 = t340 ^ (state.word61 = t67 & ~t333)) & t217;
        int t355 = t333 & t310;
        state.word107 = t355;
        int t356 = (state.word75 = t216 & ~t355) ^ t355;
        state.word75 = t356;
        int t357 = state.word96 = (state.word96 = t338 ^ t355) & ~t68;
        int t358 = state.word151 = t68 | (state.word151 = t337 ^ t355);
        int t359 = t336 ^ t355;
        state.word156 = t359;
        int t360 = state.word20 = (state.word20 = (state.word20 = t68 & ~t359) ^ t356) & ~t134;
        int t361 = state.word156 = t68 & t359;
        int t362 = state.word107 = t355 & ~t68;
        int t363 = (state.word96 = (state.word50 = t334 ^ (state.word50 = t216 & t333)) ^ t357) ^ t360;
        state.word20 = t363;
        int t364 = ~t77 & t333;
        state.word96 = t364;
        int t365 = state.word50 = t342 ^ (state.word50 = t364 & t217);
        int t366 = state.word143 = t67 & t364;
        int t367 = state.word142 = (state.word142 = t341 ^ t364) & t261;
        int t368 = state.word56 = (state.word56 = t353 ^ t364) & t217;
        int t369 = state.word96 = (state.word96 = t67 & t333) ^ t346;
        int t370 = state.word61 = t261 & ~(state.word61 = t354 ^ (state.word154 = (state.word154 = t67 & t333) ^ t344));
        int t371 = t333 | t310;
        state.word154 = t371;
        int t372 = state.word150 = (state.word145 = t343 ^ t371) ^ t335;
        int t373 = state.word145 = t216 & ~(state.word145 = t371 & ~t310);
        int t374 = state.word1 = (state.word1 = (state.word1 = t68 | t371) ^ t356) & ~t134;
        int t375 = t216 & t371;
        state.word154 = t375;
        int t376 = state.word156 = (state.word156 = t361 ^ t375) | t134;
        int t377 = t372 ^ (state.word107 = (state.word107 = t375 ^ t362) & ~t134);
        state.word107 = t377;
        int t378 = state.word150 = ~t67 & t377;
        int t379 = state.word107 = t67 & ~t377;
        int t380 = t77 | t333;
        state.word154 = t380;
        int t381 = t380 & ~t333;
        state.word75 = t381;
        int t382 = state.word16 = t261 & ~(state.word16 = (state.word16 = t217 & ~(state.word16 = t381 ^ t78)) ^ t369);
        int t383 = state.word96 = t217 & ~(state.word96 = (state.word96 = t67 & ~t381) ^ t344);
        int t384 = state.word7 = t217 & ~t381;
        int t385 = state.word17 = t350 ^ (state.word17 = t261 & ~t381);
        int t386 = state.word7 = (state.word143 = t366 ^ t380) ^ t384;
        int t387 = state.word16 = t382 ^ (state.word96 = (state.word143 = t381 ^ (state.word143 = t67 & t380)) ^ t383);
        int t388 = (state.word96 = t67 & t380) ^ t333;
        state.word96 = t388;
        int t389 = state.word142 = (state.word56 = t368 ^ t388) ^ t367;
        int word158 = state.word158;
        // t390 is XORed with t218, which word109 already holds, and stored there, so word109 ends
        // as t218 XOR this output.
        int t390 = (state.word142 = (state.word142 = ~t389 & word158) ^ t385) ^ t218;
        state.word109 = t390;
        // ~(t306 & t390) & t390 equals t390 & ~t306, the value word75 receives, and (t306 | t390)
        // & ~t390 equals t306 & ~t390, as word14 receives. With t306 = 0b1100 and t390 = 0b1010:
        // word142 = word75 = 0b0010, word56 = word14 = 0b0100, and word143 = 0b0110.
        state.word142 = ~(state.word142 = t306 & t390) & t390;
        state.word56 = (state.word17 = t306 | t390) & ~t390;
        state.word143 = t306 ^ t390;
        state.word75 = ~t306 & t390;
        state.word14 = t306 & ~t390;
        // t391 is XORed with the cached word45 and stored in word61; this method never writes
        // state.word45.
        int t391 = (state.word61 = (state.word61 = ~(state.word61 = (state.word32 = t388 ^ t339) ^ t370) & word158) ^ t387) ^ word45;
        state.word61 = t391;
        state.word16 = ~t308 & t391;
        state.word32 = t391 & t308;
        int t392 = t77 ^ (state.word154 = t67 & t380);
        state.word154 = t392;
        int t393 = state.word46 = (state.word46 = t261 & ~(state.word46 = t392 ^ t352)) ^ t365;
        int t394 = state.word50 = (state.word50 = t261 & (state.word50 = t347
                ^ (state.word50 = t217 & (state.word50 = (state.word50 = t67 & (state.word50 = t77 & ~t333)) ^ t333)))) ^ t386;
        int t395 = t310 & ~t333;
        state.word7 = t395;
        int t396 = t374 ^ (state.word151 = (state.word148 = t395 ^ t311) ^ t358);
        state.word1 = t396;
        state.word148 = t308 & ~(state.word151 = (state.word151 = (state.word151 = t396 | t67) ^ t363) ^ word153);
        state.word38 = (state.word1 = (state.word1 = t67 & t396) ^ t363) ^ word38;
        // t397 accumulates the t395 and t373 path with t312 and t376 into word156, and t398 XORs
        // it with the cached word135 and writes it back.
        int t397 = (state.word137 = (state.word145 = t395 ^ t373) ^ t312) ^ t376;
        state.word156 = t397;
        int t398 = (state.word107 = t397 ^ t379) ^ word135;
        state.word135 = t398;
        // t309 and t398 give three output masks; word107's is further ANDed with t303.
        state.word107 = (state.word107 = t309 & ~t398) & t303;
        state.word137 = t309 & t398;
        state.word145 = t309 & ~t398;
        state.word7 = t309 & ~t398;
        // t399 is XORed with t85, the entry value of word74, and stored in word74; the next
        // statement does the same for word72 with t82 and then ORs t399 into word150.
        int t399 = state.word74 = (state.word150 = t397 ^ t378) ^ t85;
        state.word150 = (state.word72 = (state.word150 = t393 ^ (state.word150 = (state.word150 = t345
                ^ (state.word150 = t261 & ~(state.word150 = t351
                ^ (state.word150 = t217 & ~(state.word150 = t344 ^ (state.word150 = t67 & ~t333)))))) & word158))
                ^ t82) | t399;
        // word8 ends as this output XOR t2, which already contains word8's entry value.
        state.word8 = (state.word82 = (state.word82 = ~(state.word82 = t392
                ^ (state.word82 = t261 & ~(state.word82 = (state.word46 = t346 ^ (state.word46 = t67 & ~t333)) ^ t349))) & word158)
                ^ t394) ^ t2;
        // t400 accumulates into word159 and, with t63, t125, t64 and t62, drives the last block of
        // outputs.
        int t400 = (state.word98 = t329 ^ (state.word98 = (state.word98 = (state.word98 = word153 & t332)
                ^ (state.word3 = t330 ^ (state.word3 = word42 & (state.word90 = t317 ^ (state.word90 = word45 | t324)))))
                | word111)) ^ state.word159;
        state.word159 = t400;
        // t402 = ~t401 & t400 with t401 = ~t63 & t400 reduces to t400 & t63: for t63 = 0b1100 and
        // t400 = 0b1010, t401 = 0b0010 and t402 = 0b1000.
        int t401 = ~t63 & t400;
        state.word98 = t401;
        state.word94 = t125 | t401;
        int t402 = ~t401 & t400;
        state.word3 = t402;
        int t403 = state.word126 = t125 | t402;
        int t404 = (state.word82 = t125 | t402) ^ t401;
        state.word82 = t404;
        int t405 = state.word50 = t64 & ~t404;
        int t406 = t401 ^ t126;
        state.word81 = t406;
        state.word98 = t406 & t64;
        state.word154 = t63 ^ (state.word154 = ~t125 & t400);
        int t407 = t63 ^ t400;
        state.word46 = t407;
        int t408 = t407 ^ t132;
        state.word23 = t408;
        int t409 = state.word128 = (state.word128 = t127 ^ (state.word128 = ~t64 & t408)) & ~t62;
        state.word50 = t405 ^ (state.word46 = t125 | t407);
        int t410 = state.word83 = t400 | t63;
        int t411 = t63 & ~t400;
        state.word144 = t411;
        state.word2 = (state.word2 = t63 ^ (state.word2 = t411 & t64)) & ~t62;
        state.word47 = (state.word136 = t408 ^ (state.word136 = t64 & ~(state.word136 = ~t125 & t411))) ^ t129;
        state.word21 = (state.word21 = t133 ^ (state.word21 = t64 & ~(state.word21 = t411 ^ t131))) & ~t62;
        int t412 = state.word126 = t403 ^ t411;
        // word128 ends masked by ~t242, so in every lane where t242 is set it is zero.
        state.word128 = (state.word128 = (state.word51 = t404 ^ (state.word51 = (state.word51 = t410 ^ (state.word51 = t125 | t411)) & t64)) ^ t409)
                & ~t242;
        int t413 = state.word51 = (state.word51 = t64 & ~(state.word51 = t125 | t411)) ^ t412;
        // The final write: word70 is ANDed with t242, so it is zero in each lane where t242 is
        // zero, and this state is what the next call reads.
        state.word70 = t242 & (state.word70 = (state.word70 = (state.word70 = (state.word70 = (state.word70 = (state.word144 = t400 | t411) ^ t130)
                & ~t64) ^ t406) & ~t62) ^ t413);
    }
}
