/*
 * Applies one fixed boolean circuit, built only from AND, OR, XOR and NOT, to the int fields of a
 * KeccakState object held by the transform, and rewrites those fields in place. The constructor
 * binds the state, and each handleBytes call runs the whole circuit once, top to bottom, with no
 * branches or loops, so the result depends only on the field values at entry. No shift or
 * arithmetic appears, so bit i of every result depends only on bit i of the inputs, and the 32 bit
 * positions of each int are computed independently. Many fields double as scratch and are written
 * several times; only the last write in the method survives.
 */
package app.ads2;

/**
 * Holds nothing of its own besides the state reference. Every call mutates that shared object, and
 * no synchronization appears here, so transforms that share one state, or calls from several
 * threads, change each other's inputs.
 */
public final class BitsliceTransform implements BytePairCallback {
    /**
     * The reference cannot be reassigned after construction, but any holder can read or change the
     * lanes between calls, and the next handleBytes call starts from whatever is there.
     */
    public final KeccakState state;

    public BitsliceTransform(KeccakState state0, Placeholder2 placeholder) {
        // Only state0 is kept. Repeated calls on the same instance therefore chain, each starting
        // from the fields the previous call left behind.
        this.state = state0;
    }

    // Bitsliced round over the lanes held in the state object; each int carries one bit plane.
    // The byte arrays are not read or written here.
    @Override
    public final void handleBytes(byte[] input, byte[] output) {
        // The local points at the same object, so every write through it lands in this.state and
        // is seen by later reads in this method.
        KeccakState state = this.state;
        // The chained assignment stores the XOR into lane0 and also keeps a copy in t0. Example on
        // the low four bits: lane1 = 1100 and lane0 = 1010 give t0 = 0110.
        int t0 = state.lane0 = state.lane1 ^ state.lane0;
        int lane2 = state.lane2;
        // lane0 is overwritten at once, so the XOR from the previous line survives only in t0.
        // Continuing the example with lane2 = 0101: ~t0 ends in 1001, and the AND gives 0001.
        // lane2 is cached because state.lane2 is rewritten further down, and later uses need the
        // entry value.
        int t1 = state.lane0 = ~t0 & lane2;
        int t2 = state.lane3;
        // Java evaluates the innermost assignment first and reads each right-hand field before it
        // is assigned. This line therefore runs as: lane6 ^= t2; lane5 = lane6 ^ old lane5; lane4
        // = lane5 ^ old lane4; lane0 = t1 ^ lane4; t3 = lane0 ^ lane7. One-bit example: lane6 = 1,
        // t2 = 1, lane5 = 1, lane4 = 0, t1 = 0 and lane7 = 1 give lane6 = 0, lane5 = 1, lane4 = 1,
        // lane0 = 1 and t3 = 0.
        int t3 = (state.lane0 = t1 ^ (state.lane4 = (state.lane5 = (state.lane6 ^= t2) ^ state.lane5) ^ state.lane4)) ^ state.lane7;
        // The t3 saved here in lane7 is XORed back in by the final lane7 assignment near the end
        // of the method, so that result builds on this one.
        state.lane7 = t3;
        int t4 = state.lane8 ^ t3;
        state.lane8 = t4;
        int lane9 = state.lane9;
        int t5 = state.lane0 = lane9 | t4;
        int lane10 = state.lane10;
        int t6 = lane10 ^ t3;
        state.lane4 = t6;
        // The compound assignment folds t6 into lane11's entry value before masking with ~lane9.
        // The outer assignment then replaces lane11 with the masked value.
        int t7 = state.lane11 = (state.lane11 ^= t6) & ~lane9;
        int lane12 = state.lane12;
        // lane5 is written three times in one expression. Only the outermost value survives:
        // (lane12 | t6) ^ t6, then ORed with lane9. Even that is replaced by t11 a few lines
        // later.
        int t8 = state.lane5 = (state.lane5 = (state.lane5 = lane12 | t6) ^ t6) | lane9;
        int t9 = ~t3 & lane10;
        state.lane6 = t9;
        int t10 = state.lane1 = (state.lane1 = (state.lane1 = t9 | t3) & ~lane12) ^ t3;
        int t11 = state.lane5 = t8 ^ (state.lane13 ^= t9);
        int t12 = state.lane13 = (state.lane13 = (state.lane13 = lane12 | t9) ^ t3) & lane9;
        int t13 = (state.lane14 = t9 & ~lane12) ^ t6;
        state.lane14 = t13;
        int t14 = state.lane4 = lane9 | t13;
        int t15 = state.lane13 = t12 ^ t13;
        int t16 = state.lane11 = t13 ^ t7;
        int lane15 = state.lane15;
        int t17 = (state.lane11 = ~t16 & lane15) ^ t11;
        state.lane11 = t17;
        int lane16 = state.lane16;
        int t18 = state.lane5 = lane16 & t17;
        int t19 = state.lane11 = t17 | lane16;
        int t20 = lane10 | t3;
        state.lane14 = t20;
        // lane17 is written three times inside its own expression. lane15 masks the complement of
        // t4 ^ (lane9 | t20), the result is XORed with t15, and the next line stores that same
        // value again.
        int t21 = (state.lane17 = ~(state.lane17 = t4 ^ (state.lane17 = lane9 | t20)) & lane15) ^ t15;
        state.lane17 = t21;
        int t22 = state.lane4 = t14 ^ (state.lane13 = t20 ^ lane12);
        // Nothing earlier in this method writes lane18, so t23 mixes t20 with the value the
        // previous call or the caller left there.
        int t23 = state.lane18 = (state.lane18 = t20 ^ state.lane18) & ~lane9;
        int t24 = ~lane10 & t3;
        state.lane14 = t24;
        int t25 = state.lane0 = (state.lane0 = t5 ^ (state.lane13 = t9 ^ (state.lane13 = ~lane12 & t24))) & lane15;
        int t26 = t22 ^ (state.lane18 = lane15
                & (state.lane18 = t23 ^ (state.lane14 = (state.lane14 = ~t24 & t3) | lane12)));
        state.lane18 = t26;
        int t27 = state.lane5 = (state.lane5 = t18 ^ t26) ^ lane2;
        // lane19 becomes (t19 ^ t26) XOR its entry value and is touched nowhere else in this
        // method. Example: if t19 and t26 are equal, their XOR is 0 and lane19 keeps its old bits.
        // Several later fields, such as lane35, lane38, lane41 and lane55, follow the same "new
        // value XOR old value" pattern.
        state.lane19 = (state.lane11 = t19 ^ t26) ^ state.lane19;
        int t28 = (state.lane11 = t10 ^ (state.lane11 = (state.lane11 = (state.lane11 = lane12 | t3) ^ t3) | lane9)) ^ t25;
        state.lane0 = t28;
        int t29 = state.lane20 = (state.lane11 = (state.lane11 = lane16 & t28) ^ t21) ^ state.lane20;
        int t30 = state.lane21 = (state.lane0 = (state.lane0 = lane16 | t28) ^ t21) ^ state.lane21;
        // lane22, lane24 and lane25 are cached here because state.lane22, state.lane24 and
        // state.lane25 are reused or replaced lower down. Later lines that need the entry value
        // must keep using these locals, not re-read the fields.
        int lane22 = state.lane22;
        int t31 = state.lane3 = (state.lane3 = t2 & ~lane22) ^ state.lane23;
        int lane24 = state.lane24;
        int lane25 = state.lane25;
        int t32 = lane24 & lane25;
        state.lane23 = t32;
        int t33 = state.lane27 = (state.lane26 ^= t32) ^ state.lane27;
        int lane28 = state.lane28;
        int t34 = state.lane27 = (state.lane27 = t31 ^ (state.lane27 = t33 & lane28)) & lane2;
        int t35 = state.lane3 = (state.lane3 = ~t32 & lane22) ^ state.lane29;
        int t36 = state.lane29 = lane22 & t32;
        // lane29 passes through four nested values, and lane31 then absorbs it by XOR with
        // lane31's old value. That result XOR old lane32 gives t37, which the next lines store in
        // lane32; the final lane32 write later folds t37 back in.
        int t37 = (state.lane31 = (state.lane29 = (state.lane29 = ~(state.lane29 = state.lane30 ^ t36) & lane28) ^ t35) ^ state.lane31)
                ^ state.lane32;
        state.lane32 = t37;
        // This line and the next six apply t37 as a mask to lane33, lane36, lane39 and lane42
        // (complemented or not) and XOR each masked value with a neighbouring field. Each result
        // is then folded into lane35, lane38, lane41 or into lane24's cached entry value,
        // producing t38, t40, t42 and t44.
        int t38 = state.lane35 = (state.lane33 = (state.lane33 = ~state.lane33 & t37) ^ state.lane34) ^ state.lane35;
        int t39 = state.lane36 &= t37;
        int t40 = state.lane38 = (state.lane36 = state.lane37 ^ t39) ^ state.lane38;
        int t41 = state.lane39 = ~state.lane39 & t37;
        int t42 = state.lane41 = (state.lane39 = state.lane40 ^ t41) ^ state.lane41;
        // Example on four bits: lane42 = 0011 and t37 = 0110 give ~lane42 = 1100, so t43 = 1100 &
        // 0110 = 0100.
        int t43 = state.lane42 = ~state.lane42 & t37;
        int t44 = state.lane42 = (state.lane42 = state.lane43 ^ t43) ^ lane24;
        int t45 = (state.lane23 = ~(state.lane23 = (state.lane23 = ~t32 & lane22) ^ state.lane44) & lane28) ^ state.lane45;
        state.lane23 = t45;
        int t46 = (state.lane27 = t34 ^ t45) ^ state.lane46;
        state.lane46 = t46;
        // lane47, lane48 and lane49 are cached. state.lane47 is overwritten near the end with a
        // value that XORs this entry value back in, so these locals must not be replaced by field
        // reads.
        int lane47 = state.lane47;
        int t47 = lane47 ^ t46;
        state.lane27 = t47;
        int lane48 = state.lane48;
        int t48 = lane48 & ~t47;
        state.lane45 = t48;
        int t49 = (state.lane44 = lane48 & t47) ^ t47;
        state.lane44 = t49;
        int t50 = (state.lane43 = lane48 & ~t47) ^ t47;
        state.lane43 = t50;
        int lane49 = state.lane49;
        int t51 = state.lane27 = lane49 & ~t50;
        int t52 = state.lane43 = t50 ^ lane49;
        int t53 = t46 & ~lane47;
        state.lane39 = t53;
        int t54 = state.lane50 ^ t53;
        state.lane50 = t54;
        int t55 = state.lane40 = lane49 & ~t54;
        int t56 = t46 & ~t53;
        state.lane36 = t56;
        int t57 = state.lane37 = (state.lane37 = lane48 & ~t56) ^ t46;
        int t58 = state.lane36 = ~t56 & lane48;
        int t59 = state.lane33 = lane48 & ~t46;
        int t60 = state.lane34 = (state.lane34 = (state.lane34 = lane48 & ~t46) ^ lane47) | lane49;
        int t61 = state.lane31 = lane48 & ~t46;
        int t62 = lane47 & t46;
        state.lane29 = t62;
        int t63 = state.lane3 = (state.lane3 = t62 & ~lane49) ^ t48;
        // lane51 is cached for the same reason. state.lane51 is later replaced by t265, which
        // includes this entry value by XOR.
        int lane51 = state.lane51;
        int t64 = state.lane3 = t63 | lane51;
        int t65 = t59 ^ t62;
        state.lane33 = t65;
        int t66 = state.lane30 = (state.lane30 = t54 ^ (state.lane30 = t65 & ~lane49)) & ~lane51;
        int t67 = state.lane33 = (state.lane33 = (state.lane33 = (state.lane33 = t65 & lane49) ^ state.lane52) & ~lane51) ^ t55;
        // lane53 is only read in this method, so t68 holds its entry value throughout. It serves
        // as an AND mask in many later lines.
        int t68 = state.lane53;
        int t69 = state.lane33 = t67 & t68;
        int t70 = (state.lane40 = lane48 & t62) ^ lane47;
        state.lane40 = t70;
        int t71 = state.lane52 = t70 & lane49;
        int t72 = state.lane40 = t70 & lane49;
        int t73 = state.lane29 = t62 & lane48;
        int t74 = lane47 & ~t46;
        state.lane50 = t74;
        int t75 = state.lane3 = t64 ^ (state.lane26 = (state.lane26 = lane49 & ~t74) ^ t49);
        int t76 = state.lane55 = (state.lane33 = t69
                ^ (state.lane54 = (state.lane27 = (state.lane26 = (state.lane26 = ~t74 & lane48) ^ t53) ^ t51) ^ state.lane54))
                ^ state.lane55;
        int t77 = state.lane50 = t74 & lane48;
        int t78 = t46 | lane47;
        state.lane33 = t78;
        int t79 = t58 ^ t78;
        state.lane36 = t79;
        int t80 = state.lane34 = t52 ^ (state.lane34 = (state.lane34 = t79 ^ t60) | lane51);
        int t81 = state.lane52 = t79 ^ t71;
        int t82 = (state.lane30 = (state.lane30 = t68
                & ~(state.lane30 = t66 ^ (state.lane36 = t77 ^ (state.lane36 = (state.lane36 = ~t78 & lane48) & lane49)))) ^ t75)
                ^ lane22;
        state.lane30 = t82;
        int t83 = state.lane3 = ~t44 & t82;
        int t84 = state.lane40 = (state.lane56 ^= t78) ^ t72;
        int t85 = state.lane56 = t53 ^ (state.lane56 = ~t78 & lane48);
        int t86 = state.lane29 = t48 ^ (state.lane29 = ~(state.lane29 = t78 ^ t73) & lane49);
        int t87 = t78 ^ t61;
        state.lane31 = t87;
        int t88 = state.lane33 = t68 & (state.lane33 = t86 ^ (state.lane33 = (state.lane33 = t57 ^ (state.lane33 = ~t87 & lane49)) | lane51));
        int t89 = state.lane57 = (state.lane31 = (state.lane31 = t68
                & ~(state.lane31 = t84 ^ (state.lane31 = (state.lane31 = t85 ^ (state.lane31 = ~t87 & lane49)) & ~lane51))) ^ t80) ^ state.lane57;
        int t90 = state.lane58 = (state.lane33 = (state.lane31 = (state.lane31 = (state.lane31 = t49 ^ (state.lane31 = lane49 & t46)) | lane51) ^ t81) ^ t88)
                ^ state.lane58;
        // lane59 ORs in lane24's entry value, is XORed with lane60, then with old lane61, and
        // finally with old lane62 to give t91. t91 is the value most of the following lines
        // combine with lane63, lane64, lane65, lane67, lane9 and lane10.
        int t91 = (state.lane61 = (state.lane59 = (state.lane59 = lane24 | state.lane59) ^ state.lane60) ^ state.lane61)
                ^ state.lane62;
        state.lane62 = t91;
        int lane63 = state.lane63;
        int t92 = state.lane61 = (state.lane61 = t91 | lane63) ^ lane63;
        int lane64 = state.lane64;
        int t93 = state.lane61 = (state.lane61 = t92 & lane64) ^ t91;
        int lane65 = state.lane65;
        int t94 = state.lane59 = ~t91 & lane65;
        int lane66 = state.lane66;
        int t95 = state.lane59 = t94 ^ lane66;
        int t96 = (state.lane60 = lane9 & ~t91) ^ lane65;
        state.lane60 = t96;
        int lane67 = state.lane67;
        int t97 = state.lane33 = lane67 & t96;
        int t98 = state.lane31 = lane67 & ~t96;
        int t99 = state.lane52 = ~(state.lane52 = (state.lane52 = lane65 & ~t91) & ~lane67) & lane63;
        int t100 = state.lane44 = (state.lane44 = lane47 & ~t91) & ~t46;
        int t101 = state.lane68;
        int t102 = state.lane34 = t91 | t101;
        int t103 = state.lane69;
        int t104 = state.lane34 = t102 ^ t103;
        int lane70 = state.lane70;
        int t105 = state.lane40 = lane70 & ~t91;
        int t106 = state.lane71;
        int t107 = state.lane40 = ~(state.lane40 = t105 ^ t106) & lane64;
        int t108 = state.lane56 = (state.lane56 = (state.lane56 = ~(state.lane56 = lane10 ^ (state.lane56 = lane66 & ~t91)) & lane67) ^ t95)
                & lane63;
        int t109 = state.lane59 = t91 | lane10;
        int lane72 = state.lane72;
        int t110 = state.lane33 = t97 ^ (state.lane59 = t109 ^ lane72);
        int t111 = state.lane59 = ~(state.lane59 = lane10 ^ (state.lane59 = ~t91 & lane65)) & lane67;
        int t112 = state.lane29 = (state.lane29 = (state.lane29 = lane47 & ~t91) ^ lane70) & lane64;
        int t113 = state.lane73;
        int t114 = state.lane29 = t112 ^ t113;
        int t115 = (state.lane70 = t91 | t103) ^ lane63;
        state.lane70 = t115;
        int t116 = state.lane37 = (state.lane37 = (state.lane37 = lane64 | t115) ^ t113) & ~t46;
        int t117 = state.lane70 = t115 & ~lane64;
        int t118 = state.lane68 = (state.lane68 = t104
                ^ (state.lane68 = ~(state.lane68 = (state.lane68 = t101 & ~t91) ^ lane47) & lane64)) | t46;
        int t119 = state.lane74;
        int t120 = state.lane34 = (state.lane34 = t91 | t119) ^ lane65;
        int t121 = state.lane45 = lane10 ^ t91;
        int t122 = (state.lane75 |= t91) ^ lane63;
        state.lane75 = t122;
        int t123 = state.lane31 = (state.lane74 = (state.lane74 = t119 | t91) ^ lane66) ^ t98;
        int t124 = state.lane74 = (state.lane74 = (state.lane74 = (state.lane74 = t113 & ~t91) ^ t113) & ~lane64) | t46;
        int t125 = state.lane39 = lane9 & ~t91;
        int t126 = state.lane39 = ~(state.lane39 = state.lane76 ^ t125) & lane67;
        int t127 = lane9 ^ t91;
        state.lane76 = t127;
        int t128 = state.lane56 = (state.lane77 ^= t127) ^ t108;
        int t129 = state.lane73 = (state.lane73 = (state.lane73 = (state.lane73 = t113 | t91) ^ state.lane78) | t46) ^ t122;
        int lane79 = state.lane79;
        int t130 = state.lane73 = t129 | lane79;
        int t131 = state.lane80 = (state.lane80 = ~(state.lane80 = lane10 ^ (state.lane80 &= ~t91)) & lane67) ^ t121;
        // t132 folds together the fresh values of lane68 and lane40 and t130, then XORs in
        // lane81's entry value; lane81 keeps the result.
        int t132 = (state.lane73 = (state.lane68 = t118 ^ (state.lane40 = (state.lane71 = t106 ^ t91) ^ t107)) ^ t130) ^ state.lane81;
        state.lane81 = t132;
        // t133, t134 and t135 are the same value, t132 | t30, written into three fields. Each copy
        // is later XORed with a different value (into lane73, lane68 and lane40), so the fields
        // end up different. Example: t132 = 0011 and t30 = 0101 give 0111 in all three, and t136 =
        // 0101 & 1100 = 0100.
        int t133 = state.lane73 = t132 | t30;
        int t134 = state.lane68 = t132 | t30;
        int t135 = state.lane40 = t132 | t30;
        int t136 = state.lane71 = t30 & ~t132;
        int t137 = state.lane82 ^ t91;
        state.lane82 = t137;
        int t138 = t120 ^ (state.lane45 = lane67 & t137);
        state.lane45 = t138;
        int t139 = state.lane34 = t138 ^ (state.lane34 = ~t138 & lane63);
        int lane83 = state.lane83;
        int t140 = state.lane84 = (state.lane34 = (state.lane34 = t139 & ~lane83)
                ^ (state.lane45 = (state.lane45 = (state.lane45 = (state.lane45 = lane67 & t137) ^ t127) & lane63) ^ t131)) ^ state.lane84;
        int t141 = state.lane82 = ~(state.lane82 = t137 | lane67) & lane63;
        int t142 = state.lane34 = (state.lane34 = t93 ^ (state.lane34 = (state.lane34 = t91 | t103) & ~t46)) & ~lane79;
        int t143 = lane9 ^ (state.lane61 = t91 | lane65);
        state.lane61 = t143;
        int t144 = state.lane52 = (state.lane59 = t143 ^ t111) ^ t99;
        int t145 = state.lane85 = (state.lane85 = ~(state.lane85 ^= t143) & lane63) ^ t123;
        int t146 = state.lane44 = (state.lane44 = (state.lane31 = (state.lane31 = t91 | t103) ^ t103) ^ t100) | lane79;
        int t147 = (state.lane31 = t128 ^ (state.lane31 = (state.lane31 = lane10
                ^ (state.lane31 = ~(state.lane31 = lane66 ^ (state.lane31 = ~(state.lane31 = t91 | lane9) & lane67)) & lane63))
                | lane83)) ^ state.lane86;
        state.lane86 = t147;
        int t148 = state.lane31 = t42 & ~t147;
        state.lane56 = t147 ^ t42;
        int t149 = (state.lane82 = (state.lane82 = (state.lane82 = t141 ^ (state.lane66 = t96 ^ (state.lane66 = ~t91 & lane67)))
                | lane83) ^ t144) ^ state.lane87;
        state.lane87 = t149;
        // From here on, the lines store AND, OR and XOR combinations of t30, t132 and t149 into
        // many fields. Assignments that feed no local only set the value those fields hold for the
        // next reader. Later lines in this run rewrite some of the same fields (lane52, lane45,
        // lane26, lane36, lane50), so reordering these lines changes which combination survives.
        int t150 = state.lane82 = ~t132 & t149;
        int t151 = ~t30 & t149;
        state.lane52 = t151;
        state.lane66 = t151 & ~t132;
        int t152 = state.lane60 = ~t132 & t151;
        int t153 = state.lane61 = t151 & ~t132;
        state.lane59 = (state.lane59 = t132 | t149) ^ t149;
        // Example: t30 = 0101 and t149 = 0110 give t154 = 0011. With t132 = 0011, the next line
        // stores t155 = 0011 & 1100 = 0000.
        int t154 = t30 ^ t149;
        state.lane45 = t154;
        int t155 = state.lane80 = t154 & ~t132;
        state.lane82 = t150 ^ t154;
        int t156 = state.lane76 = ~t132 & t154;
        state.lane45 = t30 ^ (state.lane45 = t132 | t154);
        state.lane40 = t149 ^ t135;
        state.lane78 = (state.lane78 = t132 | t149) ^ t151;
        state.lane77 = t149 ^ t132;
        int t157 = state.lane36 = ~t132 & t149;
        int t158 = state.lane50 = t149 & ~t132;
        int t159 = t30 | t149;
        state.lane43 = t159;
        state.lane71 = t159 ^ t136;
        state.lane54 = (state.lane54 = t132 | t159) ^ t151;
        state.lane61 = t153 ^ t159;
        state.lane50 = t159 ^ t158;
        state.lane73 = (state.lane52 = ~t149 & t159) ^ t133;
        state.lane52 = t132 | t159;
        state.lane27 = t132 | t149;
        int t160 = t30 & ~t149;
        state.lane26 = t160;
        state.lane0 = t30 ^ (state.lane0 = ~t132 & t160);
        state.lane36 = t157 ^ t160;
        state.lane17 = t159 ^ (state.lane17 = ~t132 & t160);
        state.lane76 = t160 ^ t156;
        int t161 = t30 & t149;
        state.lane26 = t161;
        state.lane80 = t155 ^ t161;
        state.lane68 = t161 ^ t134;
        state.lane60 = t161 ^ t152;
        state.lane11 = t30 ^ (state.lane11 = t132 | t161);
        state.lane26 = ~t161 & t149;
        int t162 = lane47 ^ (state.lane1 = ~t91 & t103);
        state.lane1 = t162;
        int t163 = state.lane88 = (state.lane88 = t114 ^ (state.lane88 = (state.lane88 ^= t162) & ~t46)) | lane79;
        int t164 = (state.lane44 = (state.lane37 = (state.lane70 = t162 ^ t117) ^ t116) ^ t146) ^ state.lane89;
        state.lane89 = t164;
        int t165 = state.lane44 = ~t164 & t149;
        state.lane37 = t76 & ~t164;
        int t166 = state.lane39 = t145 ^ (state.lane39 = lane83 | (state.lane39 = t110
                ^ (state.lane39 = lane63 & (state.lane39 = (state.lane72 = lane65 ^ (state.lane72 = lane72 & ~t91)) ^ t126))));
        // lane90 is cached before state.lane90 is reused as scratch. The later expression that
        // needs the entry value reads this local.
        int lane90 = state.lane90;
        int t167 = t166 ^ lane90;
        state.lane39 = t167;
        int t168 = state.lane85 = t44 | t167;
        int t169 = state.lane33 = ~t44 & t167;
        int t170 = state.lane72 = t82 | t167;
        // lane25 becomes the result XOR its cached entry value. The new value, t171, is then used
        // as an OR term in several lines that build lane145, lane154, lane163 and lane164.
        int t171 = state.lane25 = (state.lane34 = (state.lane69 = (state.lane69 = (state.lane69 = (state.lane69 = (state.lane69 = t103 & ~t91)
                & ~lane64) ^ t91) | t46) ^ state.lane91) ^ t142) ^ lane25;
        int t172 = (state.lane88 = t163 ^ (state.lane74 = (state.lane34 = t122
                ^ (state.lane34 = (state.lane34 = lane63 ^ (state.lane34 = lane47 & ~t91)) & ~lane64)) ^ t124)) ^ state.lane92;
        state.lane92 = t172;
        state.lane88 = t172 | t27;
        // lane93 is masked with ~lane24's entry value, XORed with lane94, ANDed with lane2's entry
        // value, then XORed with lane95 and finally with lane96. lane96 keeps the result, t173.
        int t173 = (state.lane93 = (state.lane93 = lane2 & (state.lane93 = (state.lane93 &= ~lane24) ^ state.lane94)) ^ state.lane95)
                ^ state.lane96;
        state.lane96 = t173;
        int t174 = state.lane97;
        int t175 = state.lane93 = t174 ^ t173;
        int t176 = state.lane98;
        int t177 = ~t176 & t173;
        state.lane95 = t177;
        int t178 = state.lane94 = t68 & t177;
        int t179 = state.lane95 = t68 & ~t177;
        int lane99 = state.lane99;
        int t180 = state.lane95 = t179 ^ lane99;
        int lane100 = state.lane100;
        int t181 = state.lane95 = t180 & lane100;
        int lane101 = state.lane101;
        int t182 = state.lane74 = t68 & (state.lane74 = (state.lane74 = t173 & ~lane101) ^ t176);
        int t183 = (state.lane34 = t173 & ~t176) ^ lane101;
        state.lane34 = t183;
        int t184 = state.lane95 = (state.lane75 = (state.lane75 = t68 & t183) ^ t175) ^ t181;
        int t185 = state.lane75 = (state.lane75 = t68 | t183) & lane100;
        int t186 = state.lane93 = t173 & t176;
        int t187 = state.lane102;
        int t188 = t186 ^ t187;
        state.lane93 = t188;
        int t189 = state.lane69 = t68 & t188;
        int t190 = state.lane93 = t68 & t188;
        int t191 = state.lane91 = t68 & ~(state.lane91 = lane101 ^ (state.lane91 = t173 & t176));
        int t192 = state.lane93 = ~(state.lane93 = (state.lane65 = t187 ^ (state.lane65 = ~t176 & t173)) ^ t190) & lane100;
        int t193 = state.lane65 = ~(state.lane65 = t68 & (state.lane65 = (state.lane65 = ~t176 & t173) ^ lane99)) & lane100;
        int t194 = lane99 ^ t173;
        state.lane102 = t194;
        int t195 = state.lane74 = t182 ^ t194;
        int t196 = state.lane102 = t194 & ~t68;
        int t197 = (state.lane103 = ~state.lane103 & t173) ^ lane99;
        state.lane103 = t197;
        int t198 = state.lane102 = lane51 | (state.lane102 = t195 ^ (state.lane102 = (state.lane102 = t197 ^ t196) & lane100));
        int t199 = state.lane74 = t197 ^ (state.lane74 = t68 & (state.lane74 = t176 ^ t173));
        int lane104 = state.lane104;
        int t200 = state.lane93 = (state.lane93 = t192 ^ (state.lane94 = t178 ^ (state.lane103 = ~lane104 & t173))) & lane51;
        int t201 = (state.lane97 = ~t174 & t173) ^ lane104;
        state.lane97 = t201;
        int t202 = state.lane106 = (state.lane105 = t184 ^ (state.lane105 = lane51 & ~(state.lane105 = ~(state.lane105 ^= t201) & lane100)))
                ^ state.lane106;
        int t203 = state.lane69 = (state.lane69 = (state.lane69 = (state.lane69 = t189 ^ t201) & lane100) ^ t199) & lane51;
        int t204 = (state.lane74 = t183 ^ (state.lane74 = t68 & ~(state.lane74 = (state.lane74 = t173 & t176) ^ t176))) ^ t193;
        state.lane65 = t204;
        int t205 = (state.lane69 = t203 ^ t204) ^ state.lane107;
        state.lane107 = t205;
        // These lines store combinations of t42, t147, t205 and t27 into fields, in the same way
        // as the earlier run built from t30, t132 and t149. Example: t147 = 0011 and t205 = 0101
        // give t206 = 1100 & 0101 = 0100, t208 = 0001, t210 = 0010 and t212 = 0110.
        int t206 = ~t147 & t205;
        state.lane69 = t206;
        state.lane74 = (state.lane74 = ~t206 & t205) ^ t42;
        state.lane97 = t172 | (state.lane34 = t27 | t205);
        state.lane95 = ~(state.lane105 = ~t27 & t205) & t205;
        int t207 = state.lane104 = t42 & ~t205;
        int t208 = t205 & t147;
        state.lane94 = t208;
        state.lane104 = t207 ^ t208;
        int t209 = state.lane103 = t42 & t208;
        state.lane99 = t27 ^ t205;
        state.lane70 = (state.lane70 = t42 & t205) ^ t206;
        state.lane1 = t208 ^ (state.lane1 = t42 & t205);
        int t210 = t147 & ~t205;
        state.lane94 = t210;
        state.lane29 = (state.lane29 = t210 | t205) ^ t42;
        state.lane103 = t209 ^ t210;
        state.lane18 = (state.lane18 = t42 & t205) ^ t210;
        state.lane94 = (state.lane94 = t42 & ~t205) ^ t206;
        int t211 = state.lane4 = t42 & ~t205;
        state.lane13 = (state.lane14 = t27 & ~t205) | t205;
        int t212 = t147 ^ t205;
        state.lane6 = t212;
        state.lane8 = (state.lane8 = t42 & ~t212) ^ t212;
        state.lane108 = (state.lane108 = t42 & t212) ^ t212;
        state.lane4 = t211 ^ t212;
        state.lane109 = (state.lane109 = t42 & t212) ^ t205;
        state.lane110 = t147 ^ (state.lane110 = t42 & t205);
        state.lane111 = t27 & t205;
        // lane112 becomes (t198 ^ t204) XOR its entry value; lane112 is written nowhere else here.
        int t213 = state.lane112 = (state.lane102 = t198 ^ t204) ^ state.lane112;
        int t214 = (state.lane93 = (state.lane75 = (state.lane91 = (state.lane113 = (state.lane113 &= t173) ^ t176) ^ t191) ^ t185) ^ t200)
                ^ state.lane114;
        state.lane114 = t214;
        int t215 = state.lane44 = ~t165 & t214;
        int t216 = (state.lane115 = t45 ^ (state.lane115 = (state.lane115 = (state.lane90 = lane22
                | (state.lane90 = (state.lane90 = lane90 & lane24) ^ state.lane116)) ^ state.lane115) & ~lane2)) ^ state.lane117;
        state.lane117 = t216;
        // lane118 and lane119 are cached. The field lane119 itself is never written in this
        // method, but its entry value is XORed into t360 further down.
        int lane118 = state.lane118;
        int t217 = ~lane118 & t216;
        state.lane115 = t217;
        int lane119 = state.lane119;
        int t218 = state.lane23 = lane119 | t217;
        int t219 = state.lane115 = t217 | lane119;
        int t220 = state.lane120 = (state.lane120 &= t216) ^ state.lane121;
        // lane122 is only read, so t221 is its entry value. It serves as an AND mask throughout
        // the block built around t216.
        int t221 = state.lane122;
        int t222 = state.lane120 = ~t220 & t221;
        int t223 = state.lane123 = (state.lane123 = ~state.lane123 & t216) ^ state.lane124;
        state.lane124 = (state.lane124 = (state.lane124 = ~lane118 & t216) ^ lane118) & lane119;
        int t224 = state.lane125 = ~(state.lane125 = (state.lane125 = ~state.lane125 & t216) ^ state.lane126) & t221;
        int t225 = state.lane127 &= ~t216;
        state.lane126 = t216 & ~lane119;
        int t226 = state.lane121 = t216 & lane118;
        int t227 = state.lane128;
        int t228 = state.lane90 = t216 & ~t227;
        int lane129 = state.lane129;
        int t229 = state.lane90 = t228 ^ lane129;
        int lane130 = state.lane130;
        int t230 = state.lane22 = ~(state.lane22 = (state.lane22 = t216 & lane130) ^ state.lane131) & t221;
        int t231 = state.lane132 = ~state.lane132 & t216;
        int t232 = state.lane132 = (state.lane132 = ~(state.lane132 = state.lane133 ^ t231) & t221) ^ t223;
        int t233 = state.lane123 = (state.lane123 = (state.lane123 = t216 & lane118) ^ lane118) & ~lane119;
        int lane134 = state.lane134;
        int t234 = state.lane22 = t230 ^ (state.lane133 = (state.lane133 = lane134 | t216) ^ lane129);
        int t235 = state.lane133 = t216 & lane129;
        int lane135 = state.lane135;
        int t236 = state.lane133 = (state.lane133 = t235 ^ lane135) & t221;
        state.lane137 = (state.lane133 = (state.lane133 = lane16 & ~(state.lane133 = state.lane136 ^ t236)) ^ t232) ^ state.lane137;
        int t237 = state.lane138 = t229 ^ (state.lane138 = (state.lane138 = (state.lane138 = ~state.lane138 & t216) ^ lane134) & t221);
        int t238 = (state.lane130 = (state.lane120 = (state.lane139 = lane135 ^ (state.lane139 = ~state.lane139 & t216)) ^ t222)
                ^ (state.lane130 = lane16 & ~(state.lane130 = (state.lane130 = t216 & lane130) ^ state.lane140))) ^ state.lane141;
        state.lane141 = t238;
        int t239 = state.lane130 = t238 | t149;
        int t240 = state.lane120 = ~t164 & t238;
        int t241 = t238 ^ t149;
        state.lane140 = t241;
        int t242 = state.lane139 = ~(state.lane139 = (state.lane139 = ~t164 & t241) ^ t238) & t214;
        int t243 = state.lane135 = ~(state.lane135 = t239 ^ (state.lane135 = ~t164 & t241)) & t214;
        int t244 = state.lane44 = t215 ^ (state.lane130 = t149 ^ (state.lane130 = ~t164 & t241));
        int t245 = state.lane120 = (state.lane120 = t240 ^ t241) & t214;
        int t246 = state.lane135 = t243 ^ (state.lane130 = (state.lane130 = t164 | t241) ^ t238);
        int t247 = t241 ^ (state.lane130 = t164 | t241);
        state.lane130 = t247;
        int t248 = state.lane140 = t247 & t214;
        int t249 = state.lane130 = t247 & ~t214;
        int t250 = t149 & ~t238;
        state.lane90 = t250;
        int t251 = state.lane134 = t164 | t250;
        int t252 = state.lane133 = t214 & ~t250;
        // t38 enters here as an OR term. Wherever t38 has a 1 bit, t253 is forced to 1 at that
        // position regardless of t248 and t250.
        int t253 = state.lane140 = t38 | (state.lane140 = t248 ^ t250);
        int t254 = state.lane132 = t250 & ~t164;
        int t255 = state.lane136 = t164 | t238;
        int t256 = (state.lane120 = (state.lane136 = (state.lane131 = t149 & t238) ^ t255) ^ t245) ^ t253;
        state.lane140 = t256;
        int t257 = ~t149 & t238;
        state.lane120 = t257;
        int t258 = (state.lane133 = t38 | (state.lane133 = (state.lane136 = (state.lane136 = ~t164 & t257) ^ t250) ^ t252)) ^ t246;
        state.lane133 = t258;
        int t259 = state.lane135 = t90 & ~t258;
        int t260 = state.lane133 = t258 & ~t90;
        int t261 = state.lane136 = (state.lane136 = (state.lane136 = t214 & ~t257) ^ t254) & ~t38;
        int t262 = (state.lane139 = (state.lane134 = t251 ^ t257) ^ t242) ^ t261;
        state.lane136 = t262;
        state.lane142 = (state.lane139 = (state.lane139 = t90 | t262) ^ t256) ^ state.lane142;
        int t263 = state.lane136 = (state.lane136 = (state.lane136 = t262 & t90) ^ t256) ^ t221;
        int t264 = (state.lane130 = t38 | (state.lane130 = t257 ^ t249)) ^ t244;
        state.lane130 = t264;
        // lane67 takes (t264 ^ t260) XOR its entry value. The next lines give lane51 (t264 ^ t259)
        // XOR its entry value, and t265 carries the new lane51 into the lane47 update further
        // down.
        state.lane67 = (state.lane133 = t264 ^ t260) ^ lane67;
        int t265 = (state.lane135 = t264 ^ t259) ^ lane51;
        state.lane51 = t265;
        int t266 = (state.lane125 = t237
                ^ (state.lane125 = lane16 & ~(state.lane125 = (state.lane129 = (state.lane129 = t216 & ~lane129) ^ state.lane143) ^ t224))) ^ state.lane144;
        state.lane144 = t266;
        state.lane125 = t266 | t148;
        state.lane138 = ~t164 & t266;
        int t267 = ~t164 & t266;
        state.lane129 = t267;
        state.lane143 = t267 & t76;
        state.lane129 = t267 & t76;
        state.lane135 = (state.lane135 = t76 | t266) & ~t38;
        int t268 = t164 | t266;
        state.lane130 = t268;
        state.lane133 = t76 & ~t268;
        state.lane130 = t76 & t268;
        int t269 = (state.lane128 = t234 ^ (state.lane128 = lane16
                & ~(state.lane128 = t225 ^ (state.lane128 = ~(state.lane128 = (state.lane128 = t216 & t227) ^ state.lane145) & t221)))) ^ state.lane146;
        state.lane146 = t269;
        int t270 = state.lane128 = (state.lane128 = ~t140 & t269) & ~t29;
        // The block from here combines t269, t213, t140 and t30, with t40 as an OR term and t89 as
        // an AND mask. Among other results it produces t291, t292, t296 and t304.
        int t271 = t269 | t213;
        state.lane22 = t271;
        int t272 = state.lane127 = t30 & (state.lane127 = (state.lane127 = t140 | t271) ^ t271);
        int t273 = (state.lane145 = ~t140 & t271) ^ t269;
        state.lane145 = t273;
        int t274 = state.lane44 = t30 & t273;
        int t275 = state.lane145 = t273 & ~t30;
        int t276 = state.lane120 = ~t140 & t271;
        int t277 = state.lane140 = ~t140 & t271;
        int t278 = ~t213 & t271;
        state.lane139 = t278;
        int t279 = (state.lane134 = t140 | t278) ^ t269;
        state.lane134 = t279;
        int t280 = state.lane139 = (state.lane139 = t140 | t278) | t30;
        int t281 = ~t213 & t269;
        state.lane132 = t281;
        int t282 = state.lane90 = t213 ^ (state.lane90 = ~t140 & t281);
        int t283 = state.lane132 = t281 & ~t140;
        state.lane131 = t269 & ~t140;
        int t284 = t269 ^ t213;
        state.lane116 = t284;
        int t285 = t284 & ~t140;
        state.lane93 = t285;
        int t286 = state.lane75 = (state.lane75 = t30 | t285) ^ t279;
        int t287 = state.lane93 = (state.lane93 = t285 & ~t30) ^ t282;
        int t288 = state.lane140 = (state.lane140 = (state.lane140 = (state.lane140 = t277 ^ t284) & ~t30) ^ t279) | t40;
        int t289 = state.lane145 = t275 ^ t284;
        int t290 = t283 ^ t284;
        state.lane132 = t290;
        int t291 = state.lane90 = t286 ^ (state.lane90 = t40 | (state.lane90 = t30 & t290));
        int t292 = state.lane140 = t288 ^ (state.lane132 = t279 ^ (state.lane132 = t30 & ~t290));
        int t293 = (state.lane132 = ~t140 & t269) ^ t269;
        state.lane132 = t293;
        int t294 = state.lane134 = ~t30 & t293;
        int t295 = state.lane127 = t272 ^ t293;
        int t296 = state.lane75 = (state.lane75 = t40
                | (state.lane75 = t140 ^ (state.lane75 = (state.lane75 = t271 ^ (state.lane75 = t140 | t269)) | t30))) ^ t289;
        int t297 = t269 & t213;
        state.lane145 = t297;
        int t298 = state.lane22 = t140 | (state.lane22 = t213 & ~t297);
        int t299 = t297 ^ t140;
        state.lane91 = t299;
        int t300 = state.lane44 = (state.lane44 = t274 ^ t299) & ~t40;
        int t301 = state.lane134 = (state.lane134 = t297 ^ t294) & ~t40;
        int t302 = t213 & ~t269;
        state.lane145 = t302;
        int t303 = state.lane113 = t89 & ~(state.lane113 = (state.lane113 = (state.lane113 = (state.lane113 = t302 & ~t30) ^ t293) & ~t40) ^ t295);
        state.lane83 = (state.lane139 = (state.lane139 = t89 & (state.lane139 = (state.lane127 = ~t140 & t302) ^ t280)) ^ t292)
                ^ lane83;
        // t304 is the combined result XOR lane47's cached entry value, and the next line stores it
        // as the new lane47.
        int t304 = (state.lane113 = t303
                ^ (state.lane44 = (state.lane22 = t284 ^ (state.lane22 = t30 & ~(state.lane22 = t302 ^ t298))) ^ t300))
                ^ lane47;
        state.lane47 = t304;
        state.lane113 = t304 & t265;
        state.lane44 = ~t265 & t304;
        // t265 ^ (t304 & ~t265) equals t265 | t304. Example: t304 = 0110 and t265 = 0011 give
        // lane113 = 0010, lane44 = 0100 and lane22 = 0111.
        state.lane22 = t265 ^ (state.lane22 = t304 & ~t265);
        int t305 = state.lane147 = (state.lane134 = (state.lane134 = t89
                & ~(state.lane134 = (state.lane120 = (state.lane120 = (state.lane120 = t302 ^ t276) & ~t30) ^ t299) ^ t301)) ^ t296)
                ^ state.lane147;
        // t176 is lane98's entry value, read into a local earlier. lane98 therefore ends as the
        // new combination XOR its old value.
        state.lane98 = (state.lane145 = t291 ^ (state.lane145 = t89 & (state.lane145 = t287
                ^ (state.lane145 = (state.lane145 = t140 ^ (state.lane145 = t30 & ~(state.lane145 = t302 ^ t140))) | t40)))) ^ t176;
        // lane148 is masked with lane24's entry value, mixed with lane149, gated by lane2's entry
        // value and XORed with lane150. The result is then XORed with lane151's entry value to
        // give t306, which lane151 keeps.
        int t306 = (state.lane24 = (state.lane24 = lane2 & ~(state.lane24 = (state.lane24 = state.lane148 & ~lane24) ^ state.lane149))
                ^ state.lane150) ^ state.lane151;
        state.lane151 = t306;
        int t307 = state.lane121 = (state.lane121 = t306 ^ t226) | lane119;
        int t308 = state.lane24 = t216 & t306;
        int t309 = lane118 & t306;
        state.lane150 = t309;
        int t310 = ~t309 & t306;
        // state.lane2 is reused as scratch from here on. Every later expression that needs the
        // entry value uses the local lane2 cached at the top.
        state.lane2 = t310;
        int t311 = state.lane149 = (state.lane149 = t310 ^ (state.lane149 = t216 & ~t310)) | lane119;
        int t312 = state.lane2 = (state.lane2 = (state.lane2 = t216 & ~t309) ^ t309) & ~lane119;
        int t313 = state.lane148 = lane119 & ~t309;
        int t314 = state.lane145 = t216 & ~t309;
        int t315 = state.lane90 = lane119 & t309;
        int t316 = state.lane93 = t216 & ~t309;
        int t317 = (state.lane134 = t216 & t309) ^ t306;
        state.lane134 = t317;
        int t318 = state.lane115 = t317 ^ t219;
        int lane152 = state.lane152;
        int t319 = state.lane115 = t318 & lane152;
        int t320 = state.lane2 = t312 ^ t317;
        int t321 = ~lane118 & t306;
        state.lane75 = t321;
        int t322 = (state.lane120 = t216 & t321) ^ t321;
        state.lane120 = t322;
        state.lane148 = ~(state.lane148 = t313 ^ t322) & lane152;
        state.lane23 = t221 & ~(state.lane23 = (state.lane120 = t322 & ~lane119)
                ^ (state.lane23 = ~(state.lane23 = (state.lane91 = lane118 ^ (state.lane91 = t216 & t321)) ^ t218) & lane152));
        int t323 = state.lane121 = ~(state.lane121 = (state.lane24 = t321 ^ t308) ^ t307) & lane152;
        int t324 = (state.lane24 = t216 & t321) ^ t309;
        state.lane24 = t324;
        state.lane90 = (state.lane90 = ~(state.lane90 = t324 ^ t315) & lane152) ^ t320;
        int t325 = state.lane121 = t221 & (state.lane121 = t323 ^ (state.lane2 = (state.lane2 = lane119 & ~t324) ^ t317));
        int t326 = state.lane2 = ~lane119 & t306;
        int t327 = lane118 ^ t306;
        state.lane134 = t327;
        state.lane150 = t216 & ~t327;
        state.lane149 = t311 ^ (state.lane120 = t327 ^ t216);
        state.lane120 = (state.lane120 = (state.lane120 = t216 & ~t327) ^ t321) ^ lane119;
        state.lane115 = t221 & ~(state.lane115 = (state.lane123 = (state.lane145 = t327 ^ t314) ^ t233) ^ t319);
        int t328 = state.lane123 = (state.lane123 = t324 ^ (state.lane123 = lane119 & ~t306)) & lane152;
        // t329 includes lane28's entry value by XOR, and the next line makes it the new lane28.
        int t329 = (state.lane121 = (state.lane123 = (state.lane2 = (state.lane93 = (state.lane24 = t306 | lane118) ^ t316) ^ t326) ^ t328)
                ^ t325) ^ lane28;
        state.lane28 = t329;
        int t330 = state.lane121 = t44 | (state.lane121 = (state.lane121 = ~t82 & t329) ^ t329);
        int t331 = t329 ^ t140;
        state.lane123 = t331;
        int t332 = state.lane2 = t140 ^ (state.lane2 = t269 & t331);
        int t333 = state.lane93 = t331 ^ t269;
        int t334 = state.lane145 = t29 | t331;
        int t335 = state.lane134 = t269 & t331;
        int t336 = state.lane75 = t269 & t329;
        int t337 = state.lane91 = (state.lane91 = t269 & ~(state.lane91 = t140 | t329)) & ~t29;
        int t338 = t329 & t140;
        state.lane116 = t338;
        int t339 = (state.lane139 = t269 & t338) ^ t338;
        state.lane139 = t339;
        state.lane145 = t171 | (state.lane145 = t202 & ~(state.lane145 = t334 ^ t339));
        int t340 = state.lane139 = ~t29 & t339;
        int t341 = state.lane140 = t333 ^ (state.lane140 = t29 | t338);
        int t342 = state.lane116 = t202 & ~(state.lane116 = t332 ^ (state.lane116 = t338 & ~t29));
        int t343 = ~t167 & t329;
        state.lane93 = t343;
        int t344 = state.lane127 = (state.lane127 = (state.lane127 = t343 ^ t82) & ~t44)
                ^ (state.lane132 = (state.lane132 = t82 | t343) ^ t343);
        int t345 = state.lane132 = ~t82 & t343;
        int t346 = t167 | t343;
        state.lane102 = t346;
        int t347 = ~t82 & t346;
        state.lane65 = t347;
        int t348 = t346 ^ t82;
        state.lane153 = t348;
        int t349 = state.lane154 = (state.lane154 = (state.lane154 = t44 | t348) ^ t347) & ~t171;
        int t350 = state.lane102 = t346 & ~t82;
        int t351 = state.lane155 = t329 & ~t82;
        int t352 = state.lane156 = t82 | t329;
        int t353 = state.lane157 = t329 & ~t82;
        int t354 = t140 & ~t329;
        state.lane158 = t354;
        int t355 = state.lane116 = (state.lane116 = t342 ^ (state.lane91 = t337 ^ t354)) & ~t171;
        int t356 = state.lane91 = (state.lane91 = t269 & t354) & ~t29;
        state.lane159 = t29 & t354;
        int t357 = t140 & ~t354;
        state.lane158 = t357;
        int t358 = state.lane134 = t335 ^ t357;
        state.lane160 = t29 | (state.lane160 = (state.lane160 = t269 & ~t357) ^ t331);
        int t359 = state.lane75 = t336 ^ t357;
        // The result is XORed with lane119's entry value and stored in lane116; the field lane119
        // stays as it was.
        int t360 = (state.lane116 = t355
                ^ (state.lane139 = t341 ^ (state.lane139 = t202 & ~(state.lane139 = t340 ^ (state.lane158 = t269 & ~t329))))) ^ lane119;
        state.lane116 = t360;
        // The following lines store combinations of t360, t263 and t376 into fields. Example: t376
        // = 0101 and t263 = 0011 give t377 = 0110, t379 = 0001, t382 = 0111 and t383 = 0100.
        state.lane139 = ~t263 & t360;
        state.lane140 = t263 ^ (state.lane140 = t360 & t263);
        int t361 = state.lane158 = t360 & t263;
        state.lane161 = t263 ^ (state.lane161 = ~t263 & t360);
        int t362 = state.lane162 = t360 & t263;
        int t363 = t329 ^ t167;
        state.lane163 = t363;
        int t364 = t363 ^ t353;
        state.lane157 = t364;
        int t365 = state.lane164 = t171 | (state.lane164 = ~t44 & t364);
        int t366 = state.lane33 = (state.lane163 = t363 ^ t82) ^ t169;
        int t367 = t167 & ~t329;
        state.lane163 = t367;
        int t368 = (state.lane165 = t82 | t367) ^ t168;
        state.lane85 = t368;
        int t369 = state.lane165 = t27 & ~(state.lane165 = t368 ^ (state.lane165 = t368 & ~t171));
        int t370 = t367 ^ t351;
        state.lane155 = t370;
        // The final lane32 value XORs in t37, the value lane32 was given early in this method.
        state.lane32 = (state.lane165 = (state.lane121 = (state.lane121 = t171 | (state.lane121 = t330 ^ t370)) ^ t366) ^ t369) ^ t37;
        int t371 = state.lane155 = t171 | (state.lane155 = t44 & ~t370);
        int t372 = state.lane102 = t367 ^ t350;
        int t373 = state.lane155 = t371 ^ (state.lane165 = (state.lane165 = t44 & ~(state.lane165 = t367 ^ t82)) ^ t364);
        int t374 = state.lane164 = (state.lane3 = (state.lane132 = t367 ^ t345) ^ t83) ^ t365;
        int t375 = t167 & ~t367;
        state.lane163 = t375;
        // t216 is the value stored in lane117 earlier in this method. lane117 therefore ends as
        // the new combination XOR that value.
        int t376 = (state.lane154 = t373 ^ (state.lane154 = (state.lane154 = (state.lane72 = (state.lane72 = t44
                & (state.lane72 = t375 ^ t170)) ^ t347) ^ t349) & ~t27)) ^ t216;
        state.lane117 = t376;
        state.lane158 = t361 ^ (state.lane154 = t263 & ~t376);
        int t377 = t376 ^ t263;
        state.lane154 = t377;
        state.lane72 = (state.lane72 = t360 & t377) ^ t376;
        state.lane65 = t263 ^ (state.lane65 = t360 & t377);
        int t378 = state.lane3 = t360 & t377;
        state.lane132 = t305 & ~t376;
        int t379 = t376 & t263;
        state.lane165 = t379;
        int t380 = state.lane157 = ~t379 & t360;
        int t381 = state.lane121 = ~(state.lane121 = t263 & ~t379) & t360;
        state.lane33 = t305 & t376;
        int t382 = t376 | t263;
        state.lane85 = t382;
        state.lane166 = t377 ^ (state.lane166 = t360 & t382);
        state.lane162 = t382 ^ t362;
        state.lane167 = ~t382 & t360;
        state.lane168 = t263 ^ (state.lane168 = t360 & t382);
        state.lane169 = t382 ^ t360;
        state.lane157 = t382 ^ t380;
        state.lane170 = ~(state.lane170 = ~t263 & t382) & t360;
        state.lane171 = (state.lane171 = ~t382 & t360) ^ t376;
        int t383 = t376 & ~t263;
        state.lane172 = t383;
        state.lane3 = t383 ^ t378;
        state.lane173 = t360 & t383;
        state.lane121 = t383 ^ t381;
        state.lane172 = (state.lane172 = t383 & t360) ^ t382;
        int t384 = t375 ^ t352;
        state.lane156 = t384;
        state.lane163 = t171 | (state.lane163 = (state.lane163 = ~t44 & t384) ^ t372);
        // The final lane7 value XORs in t3, the value lane7 was given at the start of the method.
        state.lane7 = (state.lane156 = (state.lane156 = t27
                & (state.lane156 = t344 ^ (state.lane156 = t171 | (state.lane156 = t82 ^ (state.lane156 = t384 & ~t44))))) ^ t374) ^ t3;
        int t385 = ~t140 & t329;
        state.lane156 = t385;
        int t386 = (state.lane164 = t269 & t385) ^ t385;
        state.lane164 = t386;
        int t387 = state.lane127 = t202 & ~t386;
        int t388 = state.lane102 = t171 | (state.lane102 = t386 ^ (state.lane102 = t202 & (state.lane102 = t359 ^ (state.lane102 = t29 | t385))));
        int t389 = state.lane164 = t269 & ~t385;
        int t390 = t140 | t385;
        state.lane75 = t390;
        state.lane91 = t202 & (state.lane91 = (state.lane174 = t390 ^ t269) ^ t356);
        state.lane164 = t358 ^ (state.lane164 = (state.lane164 = t389 ^ t390) & ~t29);
        state.lane128 = t390 ^ t270;
        // lane64 ends as the combined result XOR its cached entry value.
        state.lane64 = (state.lane102 = (state.lane127 = (state.lane75 = t331
                ^ (state.lane75 = (state.lane75 = t385 ^ (state.lane75 = t269 & ~t385)) & t29)) ^ t387) ^ t388) ^ lane64;
        // This is the last write to lane102. Every earlier assignment to lane102 in this method
        // acts only as scratch, and this value is the one left in the state.
        state.lane102 = t348 ^ (state.lane102 = t44 | (state.lane102 = t343 ^ (state.lane102 = t329 & ~t82)));
    }
}
