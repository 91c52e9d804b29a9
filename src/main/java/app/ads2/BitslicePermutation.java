/*
 * Applies one fixed, branch-free boolean circuit to the int lane fields of a KeccakState, treating
 * each int as 32 independent bit positions that are combined only with XOR, AND, OR and NOT. The
 * class keeps a single state reference, and its callback method reads and rewrites that state's
 * lanes in one straight-line sequence, so the outcome of a call depends only on the lane values at
 * entry. Many lanes are read as inputs first and later overwritten with intermediates or results,
 * so statement order decides which value each read sees. Each further call transforms the same
 * state again.
 */
package app.ads2;

/**
 * An instance does nothing except the in-place lane update. The class is final, so a subclass
 * cannot change that behaviour.
 */
public final class BitslicePermutation implements BytePairCallback {
   /**
    * The reference cannot be reassigned after construction, but the object's lanes change on every
    * callback. Any other holder of the same KeccakState sees those changes.
    */
   public final KeccakState state;

   /**
    * Binds the callback to one state. Several instances built on the same KeccakState all act on
    * the same lanes.
    */
   public BitslicePermutation(KeccakState state, CircuitContext context) {
      this.state = state;
   }

   // Evaluates the bitsliced boolean circuit in place on the state words; the byte arrays are not read.
   @Override
   public final void handleBytes(byte[] input, byte[] output) {
      // Every read and write goes through this one object, so a write to a lane field is seen by
      // every later read of that field within this call.
      KeccakState st = this.state;
      // Java evaluates the innermost assignment first: lane0 becomes lane1 XOR lane0, and t0 keeps
      // that value. With lane0 = 0b1100 and lane1 = 0b1010 the result is 0b0110. lane0 is
      // overwritten again on the following lines, so later steps rely on t0 as the copy.
      int t0 = st.lane0 = st.lane1 ^ st.lane0;
      // lane2 is never assigned in this method, so this local equals the field throughout.
      int lane2 = st.lane2;
      // lane0 is set to t0 XOR lane2 before lane3 is XORed with it. t1 is the new lane3 and is
      // held until the lane74 and lane75 update much further down.
      int t1 = st.lane3 = (st.lane0 = t0 ^ lane2) ^ st.lane3;
      // The &= first writes lane4 AND lane2 into lane4. The XOR with lane5 then yields t2, which
      // replaces that value on the next line.
      int t2 = (st.lane4 &= lane2) ^ st.lane5;
      st.lane4 = t2;
      int lane6 = st.lane6;
      // lane7 is captured before any write. Its field is replaced much later by t174, and every
      // use of lane7 in this method reads this local, so each use sees the entry value.
      int lane7 = st.lane7;
      int t3 = lane6 ^ lane7;
      st.lane5 = t3;
      // lane8 is captured here and is XORed into its own replacement, t356, near the end. All
      // reads of lane8 happen before that write.
      int lane8 = st.lane8;
      int t4 = t3 ^ lane8;
      st.lane0 = t4;
      // Read right to left: lane1 = lane8 OR t3, then XOR t3, which leaves lane8 AND NOT t3
      // because (a OR b) XOR b keeps only the bits of a outside b. For lane8 = 0b1100 and t3 =
      // 0b1010, 0b1110 XOR 0b1010 = 0b0100. lane9 is then XORed with that to give t5.
      int t5 = st.lane9 = (st.lane1 = (st.lane1 = lane8 | t3) ^ t3) ^ st.lane9;
      // The OR has to be recomputed because lane1 now holds the masked value from the previous
      // line.
      int t6 = st.lane1 = lane8 | t3;
      int lane10 = st.lane10;
      // t7, the new lane12, waits until the lane44 and lane46 chain, where it is XORed in after
      // the masking by lane24.
      int t7 = st.lane12 = (st.lane1 = (st.lane1 = t6 & ~lane10) ^ st.lane11) ^ st.lane12;
      // Only the outermost of the four nested writes to lane1 survives. lane1 is rewritten many
      // more times and, after return, holds its last assignment.
      int t8 = st.lane1 = (st.lane1 = (st.lane1 = (st.lane1 = ~lane8 & lane6) ^ lane7) | lane10) ^ st.lane13;
      int lane14 = st.lane14;
      // t9 is carried to the lane29 update, where it is XORed in after the OR with lane24.
      int t9 = st.lane1 = t5 ^ (st.lane1 = t8 | lane14);
      // This entry value of lane15 is XORed into lane15's replacement near the end of the method.
      int lane15 = st.lane15;
      int t10 = st.lane9 = (st.lane9 = lane6 ^ lane15) & lane2;
      // t11, the new lane18, is reused widely: it later meets t242, t291 and t316 in long chains
      // of AND, AND-NOT and XOR terms.
      int t11 = (st.lane17 = (st.lane9 = (st.lane9 = ~(st.lane9 = st.lane16 ^ t10) & lane10) ^ t2) ^ st.lane17)
            ^ st.lane18;
      st.lane18 = t11;
      int lane19 = st.lane19;
      // t12 is t11 AND NOT lane19 and t13 is t11 OR lane19. lane19 is never written here, so both
      // use its entry value, and both feed the results built from t242.
      int t12 = st.lane17 = t11 & ~lane19;
      int t13 = st.lane9 = lane19 | t11;
      int t14 = lane7 & lane6;
      st.lane16 = t14;
      // lane20 is read here before it is reused for t37 and later terms, so this is its entry
      // value.
      int t15 = st.lane13 = (st.lane13 = (st.lane13 = t14 & lane10) ^ st.lane20) & ~lane14;
      int t16 = st.lane21 ^= t14;
      int t17 = st.lane22 = (st.lane22 ^= t16) | lane14;
      int t18 = st.lane23 = (st.lane21 = (st.lane21 = (st.lane21 = t3 ^ (st.lane21 = ~lane8 & t14)) | lane10) ^ t4)
            ^ st.lane23;
      int lane24 = st.lane24;
      int t19 = st.lane23 = t18 | lane24;
      // t20 becomes the new lane26, built from lane25's entry value and t18 OR lane24. It is
      // combined with almost every t242-based term further down.
      int t20 = (st.lane23 = st.lane25 ^ t19) ^ st.lane26;
      st.lane26 = t20;
      // t21 is NOT t20 AND lane19, and t22 is t11 AND NOT t20. They are held until the lane23 and
      // lane25 results in the t242 block.
      int t21 = st.lane23 = ~t20 & lane19;
      int t22 = st.lane25 = t11 & ~t20;
      int t23 = st.lane21 = lane8 | t14;
      int t24 = st.lane21 = st.lane27 ^ t23;
      // (NOT lane8 AND t14) XOR t14 equals t14 AND lane8, because the XOR removes the bits already
      // present. With lane8 = 0b1100 and t14 = 0b1010, 0b0010 XOR 0b1010 = 0b1000.
      int t25 = (st.lane27 = ~lane8 & t14) ^ t14;
      st.lane27 = t25;
      int t26 = st.lane5 = t25 & ~lane10;
      // t27 becomes the new lane29 and is the main input of the next block. lane24 here is still
      // the entry value, because the field is replaced only once t187 is known.
      int t27 = (st.lane13 = (st.lane13 = (st.lane13 = (st.lane5 = st.lane28 ^ t26) ^ t15) | lane24) ^ t9) ^ st.lane29;
      st.lane29 = t27;
      int lane30 = st.lane30;
      // t28 and t29 split the bits of lane30 by t27. With lane30 = 0b1111 and t27 = 0b0101, t28 =
      // 0b0101 and t29 = 0b1010.
      int t28 = st.lane13 = lane30 & t27;
      int t29 = st.lane1 = ~t27 & lane30;
      int lane31 = st.lane31;
      int t30 = st.lane1 = (st.lane1 = t29 & lane31) ^ t27;
      int t31 = st.lane32 ^= t27;
      int lane33 = st.lane33;
      // lane33 is never written in this method. t32, t37, t40, t44 and t54 are its AND-NOT,
      // reverse AND-NOT, OR, AND and XOR with t27, and each is then combined with lane30 and
      // lane31.
      int t32 = t27 & ~lane33;
      st.lane5 = t32;
      int t33 = st.lane28 = lane30 & t32;
      int t34 = (st.lane5 = t32 & lane30) ^ t27;
      st.lane5 = t34;
      // t35 keeps this accumulated lane34, because the field is rewritten several more times and
      // t35 is needed for the t100 term.
      int t35 = st.lane34 ^= t34;
      int t36 = st.lane5 = (st.lane5 = t34 & ~lane31) ^ t27;
      int t37 = lane33 & ~t27;
      st.lane20 = t37;
      int t38 = st.lane11 = (st.lane11 = (st.lane11 = lane30 & t37) ^ t37) & ~lane31;
      int t39 = st.lane20 = (st.lane20 = ~(st.lane20 = t37 & lane30) & lane31) ^ t31;
      int t40 = lane33 | t27;
      st.lane32 = t40;
      int t41 = st.lane35 = lane30 & ~t40;
      int t42 = st.lane13 = ~(st.lane13 = t28 ^ t40) & lane31;
      int t43 = st.lane36 = (st.lane36 = ~(st.lane36 = t40 & ~t27) & lane30) ^ t40;
      int t44 = lane33 & t27;
      st.lane32 = t44;
      int t45 = st.lane37 = (st.lane37 = t44 ^ lane30) | lane31;
      // t27 AND NOT (lane33 AND t27) reduces to t27 AND NOT lane33, so t46 carries the same bits
      // as t32.
      int t46 = t27 & ~t44;
      st.lane38 = t46;
      int t47 = lane30 & ~t46;
      st.lane39 = t47;
      int t48 = st.lane40 = t47 & lane31;
      int t49 = st.lane39 = t47 | lane31;
      // Captured before lane41 is overwritten with t54 below, so both XORs with lane41 use its
      // entry value.
      int lane41 = st.lane41;
      int t50 = st.lane39 = t49 ^ lane41;
      int t51 = (st.lane38 = ~t46 & lane30) ^ t44;
      st.lane38 = t51;
      int t52 = st.lane37 = t45 ^ t51;
      int t53 = st.lane42 = lane41 ^ (st.lane42 = lane31 & (st.lane42 ^= t44));
      int t54 = lane33 ^ t27;
      st.lane41 = t54;
      int t55 = st.lane13 = (st.lane43 = (st.lane43 = ~t54 & lane30) ^ t44) ^ t42;
      int t56 = st.lane40 = (st.lane41 = t54 ^ lane30) ^ t48;
      // t57 becomes the new lane46. From the t291 block onward it is the mask in many AND-NOT and
      // OR terms.
      int t57 = st.lane46 = (st.lane44 = (st.lane44 = (st.lane44 = (st.lane44 = (st.lane44 ^= t25) | lane14)
            ^ st.lane45) & ~lane24) ^ t7) ^ st.lane46;
      // lane7 AND NOT t14 equals lane7 AND NOT lane6, because t14 is lane7 AND lane6.
      int t58 = (st.lane16 = lane8 | (st.lane16 = lane7 & ~t14)) ^ st.lane47;
      st.lane16 = t58;
      int t59 = st.lane48 = (st.lane47 = t4 ^ (st.lane47 = lane10 & ~t58)) ^ st.lane48;
      // t60 becomes the new lane49. The lane22 chain inside it uses lane24's entry value and t59,
      // the new lane48.
      int t60 = (st.lane22 = (st.lane22 = (st.lane22 = (st.lane16 = t24 ^ (st.lane16 = t58 & ~lane10)) ^ t17)
            & ~lane24) ^ t59) ^ st.lane49;
      st.lane49 = t60;
      int lane50 = st.lane50;
      // t60 is split by lane50. t61 and t68 are both t60 AND NOT lane50, while t62, t65 and t67
      // are all t60 AND lane50. The repeats place the same value into separate fields.
      int t61 = st.lane22 = ~lane50 & t60;
      int t62 = t60 & lane50;
      st.lane48 = t62;
      int lane51 = st.lane51;
      int t63 = st.lane16 = t62 & ~lane51;
      int t64 = st.lane21 = t62 & ~lane51;
      int t65 = st.lane47 = t60 & lane50;
      // t66 equals t60 OR lane50, since the masked part shares no bits with lane50 and the XOR
      // therefore acts as an OR. With t60 = 0b1100 and lane50 = 0b1010, 0b0100 XOR 0b1010 =
      // 0b1110.
      int t66 = st.lane0 = (st.lane0 = t60 & ~lane50) ^ lane50;
      int t67 = st.lane44 = t60 & lane50;
      int t68 = st.lane12 = t60 & ~lane50;
      int lane52 = st.lane52;
      // lane52 is captured here. Its field later receives a new value XORed with this entry value,
      // once the t177 terms are available.
      int t69 = lane52 & ~lane6;
      st.lane45 = t69;
      int t70 = st.lane53 = t2 ^ (st.lane53 = (st.lane53 ^= t69) & ~lane10);
      // t71 becomes the new lane55 and drives the following block, combined with lane57 and
      // lane58, neither of which is written in this method.
      int t71 = (st.lane54 ^= t70) ^ st.lane55;
      st.lane55 = t71;
      // Each of these three lines ORs t71 into an earlier t27-derived term and XORs in a second
      // one. The results are masked by t169 later.
      int t72 = st.lane28 = t30 ^ (st.lane28 = t71 | t33);
      int t73 = st.lane36 = t51 ^ (st.lane36 = t71 | t43);
      int t74 = st.lane11 = t52 ^ (st.lane11 = t71 | t38);
      int t75 = st.lane56 ^= t71;
      int lane57 = st.lane57;
      // From lane57 and t71 come their OR (t76), AND (t81), both AND-NOT forms (t85, t95) and XOR
      // (t102). t77, which is t76 AND NOT t71, equals t85, and each value is then combined with
      // lane58.
      int t76 = lane57 | t71;
      st.lane37 = t76;
      int t77 = t76 & ~t71;
      st.lane38 = t77;
      int lane58 = st.lane58;
      int t78 = st.lane1 = (st.lane1 = lane58 & ~t77) ^ lane57;
      int t79 = st.lane54 = (st.lane54 = lane58 & ~t76) ^ t76;
      int t80 = st.lane53 = lane58 & ~t76;
      int t81 = lane57 & t71;
      st.lane4 = t81;
      int t82 = st.lane27 = (st.lane27 = lane58 & t81) ^ lane57;
      int t83 = st.lane41 = lane58 & t81;
      int t84 = st.lane43 = (st.lane43 = lane58 & t81) ^ t71;
      int t85 = lane57 & ~t71;
      st.lane59 = t85;
      int t86 = st.lane53 = t80 ^ t85;
      // t87, t90 and t92 are each lane58 AND t85, so the three locals carry identical values.
      int t87 = st.lane60 = lane58 & t85;
      int t88 = st.lane61 = t85 ^ lane58;
      int t89 = st.lane62 = (st.lane62 = lane58 & t85) ^ t71;
      int t90 = st.lane63 = lane58 & t85;
      int t91 = st.lane64 = (st.lane64 = lane58 & t85) ^ t81;
      int t92 = st.lane59 = t85 & lane58;
      int t93 = st.lane32 = t41 ^ (st.lane32 = t44 & ~t71);
      int t94 = st.lane35 = (st.lane35 = lane58 & t71) ^ t81;
      int t95 = t71 & ~lane57;
      st.lane65 = t95;
      int t96 = st.lane60 = t87 ^ t95;
      int t97 = st.lane65 = t95 & lane58;
      int t98 = st.lane13 = t39 ^ (st.lane13 = t55 | t71);
      int t99 = st.lane20 = (st.lane20 = lane58 & t71) ^ lane57;
      int t100 = st.lane34 = t53 ^ (st.lane34 = t35 & ~t71);
      int t101 = st.lane39 = t56 ^ (st.lane39 = t50 & ~t71);
      int t102 = lane57 ^ t71;
      st.lane40 = t102;
      int t103 = st.lane42 = lane58 & ~t102;
      int t104 = st.lane65 = t97 ^ t102;
      int t105 = st.lane63 = t90 ^ t102;
      int t106 = st.lane40 = (st.lane40 = lane58 & ~t102) ^ lane57;
      // t108 is lane66 XOR (t36 AND NOT t71) and feeds the new lane70 once t169 is known.
      int t107 = st.lane5 = t36 & ~t71;
      int t108 = st.lane5 = st.lane66 ^ t107;
      // Reads lane68, lane67 and lane69 at their entry values, chains them with t69, and stores
      // each intermediate back into its lane.
      int t109 = st.lane69 = (st.lane67 = (st.lane68 = t69 ^ st.lane68) ^ st.lane67) ^ st.lane69;
      int lane70 = st.lane70;
      int t110 = st.lane69 = ~t109 & lane70;
      // t111 becomes the new lane72. It is later combined with lane51 and with t291.
      int t111 = (st.lane69 = st.lane71 ^ t110) ^ st.lane72;
      st.lane72 = t111;
      // t112 and t113 are both lane51 AND NOT t111, and t114 and t115 are both t111 OR lane51.
      int t112 = st.lane69 = ~t111 & lane51;
      int t113 = st.lane71 = lane51 & ~t111;
      int t114 = st.lane67 = t111 | lane51;
      int t115 = st.lane68 = t111 | lane51;
      // lane6 XOR (lane15 OR lane6) keeps the bits of lane15 outside lane6, so t116 is lane15 AND
      // NOT lane6 AND lane2. For lane15 = 0b1100 and lane6 = 0b1010, 0b1110 XOR 0b1010 = 0b0100.
      int t116 = st.lane45 = (st.lane45 = lane6 ^ (st.lane45 = lane15 | lane6)) & lane2;
      // t117 becomes the new lane75. lane73 and lane74 are read at their entry values inside the
      // chain, and lane70 here is also the entry value.
      int t117 = st.lane75 = (st.lane74 = t1
            ^ (st.lane74 = ~(st.lane74 = (st.lane45 = st.lane73 ^ t116) ^ st.lane74) & lane70)) ^ st.lane75;
      int lane76 = st.lane76;
      int lane77 = st.lane77;
      // lane76 and lane77 are cached before their fields are rewritten. lane77's entry value is
      // XORed into t291 much later.
      int t118 = st.lane76 = lane76 & ~lane77;
      // t119 becomes the new lane82. lane78, lane79, lane80 and lane81 are read here before any
      // write in this call, and t119 masks most of the lanes that follow.
      int t119 = (st.lane79 = (st.lane79 = (st.lane79 = (st.lane76 = st.lane78 ^ t118) ^ st.lane79) | st.lane80)
            ^ st.lane81) ^ st.lane82;
      st.lane82 = t119;
      int t120 = st.lane83 &= t119;
      int t121 = st.lane83 = st.lane84 ^ t120;
      int lane85 = st.lane85;
      int t122 = st.lane83 = t121 | lane85;
      // lane86 and lane88 are copied before being rewritten, so t123 and t126 keep entry values
      // after the fields change.
      int t123 = st.lane86;
      int t124 = st.lane84 = t119 & t123;
      int t125 = st.lane84 = st.lane87 ^ t124;
      int t126 = st.lane88;
      int t127 = st.lane84 = t125 | t126;
      // Each of these lines ANDs a lane with t119 or ANDs t119 with a lane's complement, then XORs
      // in another lane, sometimes followed by an OR or AND-NOT with lane85 or t126. The results
      // are joined into t136.
      int t128 = st.lane89 = (st.lane89 &= t119) ^ st.lane90;
      int t129 = st.lane91 = ~st.lane91 & t119;
      int t130 = st.lane91 = st.lane92 ^ t129;
      int t131 = st.lane93 = (st.lane93 = (st.lane93 &= t119) ^ st.lane94) | lane85;
      int lane95 = st.lane95;
      int t132 = st.lane84 = t127 ^ (st.lane94 = (st.lane94 = t119 & ~lane95) ^ st.lane96);
      int t133 = st.lane86 = (st.lane86 = (st.lane86 = t119 & t123) ^ st.lane97) | t126;
      int t134 = st.lane98 = (st.lane98 = (st.lane98 &= t119) ^ st.lane99) & ~lane85;
      int t135 = st.lane100 = ~st.lane100 & t119;
      // t136 becomes the new lane102 and is split next by lane50, lane51 and lane57, much like the
      // earlier t60 block.
      int t136 = (st.lane83 = (st.lane100 = st.lane101 ^ t135) ^ t122) ^ st.lane102;
      st.lane102 = t136;
      int t137 = lane50 & t136;
      st.lane83 = t137;
      int t138 = st.lane44 = (st.lane44 = t137 ^ t67) | lane51;
      int t139 = st.lane100 = (st.lane100 = t60 & ~(st.lane100 = lane50 & ~t137)) ^ t137;
      int t140 = st.lane101 = t60 & t137;
      int t141 = t60 & t136;
      st.lane99 = t141;
      int t142 = st.lane97 = t66 ^ (st.lane97 = t141 & ~lane51);
      int t143 = st.lane99 = t141 | lane51;
      int t144 = (st.lane94 = lane50 & ~t136) ^ t60;
      st.lane94 = t144;
      int t145 = st.lane21 = (st.lane21 = t144 ^ t64) & ~lane57;
      int t146 = t136 & ~lane50;
      st.lane96 = t146;
      int t147 = st.lane92 = (st.lane92 = (st.lane92 = t137 ^ (st.lane92 = t60 & t146)) | lane51) ^ t139;
      int t148 = t146 ^ t65;
      st.lane47 = t148;
      int t149 = st.lane100 = t142 ^ (st.lane100 = (st.lane100 = t61 ^ (st.lane100 = ~lane51 & t148)) & ~lane57);
      int t150 = st.lane47 = (st.lane47 = t61 ^ (st.lane47 = ~t148 & lane51)) | lane57;
      int t151 = st.lane97 = ~lane57 & t146;
      int t152 = st.lane96 = t146 | lane51;
      // t155, which is NOT lane50 AND (t136 OR lane50), reduces to t136 AND NOT lane50 and so
      // equals t146.
      int t153 = t136 | lane50;
      st.lane83 = t153;
      int t154 = st.lane44 = (st.lane90 = t153 ^ t60) ^ t138;
      int t155 = ~lane50 & t153;
      st.lane90 = t155;
      int t156 = t155 ^ t68;
      st.lane12 = t156;
      int t157 = st.lane87 = (st.lane87 = t62 ^ (st.lane87 = t156 | lane51)) & ~lane57;
      int t158 = (st.lane12 = (st.lane12 = t156 | lane51) ^ t144) ^ t150;
      st.lane47 = t158;
      int t159 = st.lane97 = (st.lane12 = t66 ^ (st.lane12 = ~(st.lane12 = t153 ^ (st.lane12 = t60 & ~t153)) & lane51))
            ^ t151;
      int t160 = t136 ^ lane50;
      st.lane12 = t160;
      int t161 = st.lane96 = t147
            ^ (st.lane96 = (st.lane96 = (st.lane0 = (st.lane0 = t60 & t160) ^ t155) ^ t152) & ~lane57);
      int t162 = st.lane21 = t145 ^ (st.lane99 = t160 ^ t143);
      int t163 = st.lane16 = t154 ^ (st.lane16 = (st.lane16 = t160 ^ t63) | lane57);
      int t164 = st.lane87 = (st.lane101 = t61 ^ (st.lane101 = (st.lane101 = t160 ^ t140) & lane51)) ^ t157;
      // t165 becomes the new lane86 and is reused in both the lane114 and lane119 updates.
      int t165 = (st.lane103 = (st.lane103 = t119 & st.lane103) ^ st.lane104) ^ t133;
      st.lane86 = t165;
      int t166 = st.lane95 = t119 & ~lane95;
      int t167 = st.lane105;
      int t168 = st.lane95 = (st.lane95 = t166 ^ t167) | t126;
      // t169 becomes the new lane108. In the next four lines it decides, bit by bit, which of the
      // earlier t71-based terms are kept.
      int t169 = (st.lane106 = t130
            ^ (st.lane106 = (st.lane106 = (st.lane106 = t119 & ~st.lane106) ^ st.lane107) & ~lane85)) ^ st.lane108;
      st.lane108 = t169;
      // t170 is the new lane109, t171 the new lane70 with lane70's entry value XORed in, t173 the
      // accumulated lane110, and t174 the new lane7.
      int t170 = st.lane109 = (st.lane32 = t101 ^ (st.lane32 = ~t93 & t169)) ^ st.lane109;
      int t171 = st.lane70 = (st.lane28 = t108 ^ (st.lane28 = t72 & t169)) ^ lane70;
      int t172 = st.lane36 = t98 ^ (st.lane36 = t169 & ~t73);
      int t173 = st.lane110 ^= t172;
      int t174 = (st.lane34 = t74 ^ (st.lane34 = ~t100 & t169)) ^ lane7;
      st.lane7 = t174;
      int t175 = st.lane111 = t119 & ~st.lane111;
      int t176 = (st.lane111 = st.lane112 ^ t175) ^ t168;
      st.lane95 = t176;
      int lane113 = st.lane113;
      // t177 becomes the new lane114. It masks the t71, lane57 and lane58 terms computed earlier,
      // clearing positions where t177 is set in each AND-NOT below.
      int t177 = (st.lane111 = (st.lane111 = lane113 & t176) ^ t165) ^ st.lane114;
      st.lane114 = t177;
      int t178 = st.lane111 = lane33 & ~(st.lane111 = t106 ^ (st.lane111 = t91 & ~t177));
      int t179 = st.lane40 = t84 ^ (st.lane40 = t78 & ~t177);
      int t180 = st.lane37 = lane33 & ~(st.lane37 = t82 ^ (st.lane37 = t76 & ~t177));
      int t181 = st.lane62 = t78 ^ (st.lane62 = t89 & ~t177);
      int t182 = st.lane27 = t81 ^ (st.lane27 = t177 & ~t96);
      int t183 = st.lane37 = t180 ^ (st.lane54 = t71 ^ (st.lane54 = t79 & ~t177));
      int lane115 = st.lane115;
      int t184 = st.lane37 = t183 | lane115;
      int t185 = st.lane54 = lane33 & (st.lane54 = t91 ^ (st.lane54 = t78 & ~t177));
      int t186 = st.lane116 = (st.lane37 = (st.lane54 = (st.lane20 = t88 ^ (st.lane20 = t177 | t99)) ^ t185) ^ t184)
            ^ st.lane116;
      // t187 replaces lane24 with lane24's entry value XORed in. Together with t174 it yields the
      // OR, AND, XOR and AND-NOT values used from t356 onward.
      int t187 = (st.lane87 = (st.lane87 = t164 & ~t177) ^ t158) ^ lane24;
      st.lane24 = t187;
      int t188 = t187 | t174;
      st.lane87 = t188;
      int t189 = st.lane37 = ~t174 & t188;
      int t190 = t174 & t187;
      st.lane54 = t190;
      // t174 AND NOT (t174 AND t187) reduces to t174 AND NOT t187, the same as t194. In the same
      // way t189 equals t192.
      int t191 = st.lane20 = t174 & ~t190;
      int t192 = st.lane61 = t187 & ~t174;
      int t193 = st.lane43 = t187 ^ t174;
      int t194 = st.lane112 = t174 & ~t187;
      int t195 = st.lane63 = t77 ^ (st.lane63 = t105 & ~t177);
      int t196 = st.lane38 = t181 ^ (st.lane38 = lane33 & ~(st.lane38 = t86 ^ (st.lane38 = t177 | t104)));
      st.lane100 = (st.lane100 = t162 ^ (st.lane100 = t177 | t149)) ^ t126;
      st.lane52 = (st.lane21 = (st.lane21 = (st.lane21 = (st.lane21 = lane33
            & (st.lane21 = t91 ^ (st.lane21 = ~lane57 & t177))) ^ t182) | lane115) ^ t196) ^ lane52;
      int t197 = st.lane41 = (st.lane41 = lane33 & ~(st.lane41 = t92 ^ (st.lane41 = t83 & ~t177))) ^ t179;
      int t198 = st.lane111 = (st.lane35 = t96 ^ (st.lane35 = t177 | t94)) ^ t178;
      int t199 = st.lane117 = (st.lane96 = t158 ^ (st.lane96 = ~t161 & t177)) ^ st.lane117;
      int t200 = st.lane96 = lane33 & ~(st.lane96 = t75 ^ (st.lane96 = ~t177 & lane57));
      int t201 = (st.lane97 = t163 ^ (st.lane97 = t159 & ~t177)) ^ st.lane118;
      st.lane118 = t201;
      // lane97, lane16, lane47, lane60 and lane40 all receive t171 AND t201, and lane56 receives
      // t171 AND NOT t201.
      st.lane97 = t171 & t201;
      st.lane16 = t171 & t201;
      st.lane56 = t171 & ~t201;
      st.lane47 = t171 & t201;
      // (t171 AND NOT t201) XOR t201 equals t171 OR t201, because the two parts share no bits.
      int t202 = st.lane35 = (st.lane35 = t171 & ~t201) ^ t201;
      st.lane60 = t171 & t201;
      st.lane40 = t171 & t201;
      // t203 replaces lane85 with its entry value XORed in. No later statement reads the lane85
      // local.
      int t203 = (st.lane96 = t197
            ^ (st.lane96 = (st.lane96 = t200 ^ (st.lane1 = t103 ^ (st.lane1 = t177 | t78))) & ~lane115)) ^ lane85;
      st.lane85 = t203;
      int t204 = st.lane96 = t203 ^ t187;
      // t205 is stored in lane4. lane113's entry value is XORed in, but the lane113 field itself
      // is never assigned in this method.
      int t205 = st.lane4 = (st.lane4 = t198 ^ (st.lane4 = (st.lane4 = (st.lane4 = lane33
            & ~(st.lane4 = t104 ^ (st.lane4 = t177 | t81))) ^ t195) | lane115)) ^ lane113;
      // t206 becomes the new lane119. It is split by lane120, lane121 and lane122, which are only
      // read here, with lane30 as a further mask.
      int t206 = (st.lane95 = t165 ^ (st.lane95 = t176 | lane113)) ^ st.lane119;
      st.lane119 = t206;
      int lane120 = st.lane120;
      int t207 = st.lane95 = lane120 | t206;
      int lane121 = st.lane121;
      int t208 = st.lane95 = (st.lane95 = ~t207 & lane121) ^ t206;
      int t209 = ~lane120 & t206;
      st.lane86 = t209;
      int t210 = ~t209 & t206;
      st.lane111 = t210;
      int lane122 = st.lane122;
      int t211 = st.lane63 = lane122 | t210;
      int t212 = (st.lane65 = lane121 & t209) ^ t209;
      st.lane65 = t212;
      int t213 = st.lane123 = (st.lane123 ^= t209) & ~lane122;
      int lane124 = st.lane124;
      // lane124's entry value is used only in this term and the lane59 term, both before its field
      // is set to t229.
      int t214 = st.lane123 = lane30 & (st.lane123 = t213 ^ lane124);
      int t215 = st.lane41 = lane121 & t209;
      int t216 = st.lane123 = (st.lane123 = (st.lane125 ^= t209) ^ t214) & ~t27;
      int t217 = st.lane125 = ~t206 & lane121;
      int t218 = st.lane126 = t27 | (st.lane126 = (st.lane126 = lane30
            & (st.lane126 = (st.lane126 = (st.lane126 ^= t206) & ~lane122) ^ t206)) ^ t208);
      int t219 = st.lane95 = lane30 & (st.lane95 = (st.lane95 = ~lane122 & t206) ^ t212);
      int t220 = st.lane95 = t27 | (st.lane95 = st.lane127 ^ t219);
      int t221 = ~t206 & lane120;
      st.lane127 = t221;
      int t222 = st.lane1 = lane30
            & (st.lane1 = t215 ^ (st.lane1 = (st.lane1 = (st.lane1 = lane121 & ~t221) ^ t206) | lane122));
      int t223 = st.lane41 = (st.lane41 = ~t221 & lane121) & ~lane122;
      int t224 = st.lane42 = t221 & ~lane122;
      int t225 = st.lane127 = lane30
            & ~(st.lane127 = (st.lane127 = (st.lane127 = t221 & lane121) ^ lane120) & lane122);
      int t226 = lane120 & t206;
      st.lane59 = t226;
      int t227 = st.lane21 = lane30
            & ~(st.lane21 = t212 ^ (st.lane21 = (st.lane21 = (st.lane21 = lane121 & t226) ^ t206) & ~lane122));
      int t228 = st.lane59 = lane30 & (st.lane59 = lane124 ^ (st.lane59 = (st.lane59 = t226 ^ lane121) & lane122));
      int t229 = lane120 ^ t206;
      st.lane124 = t229;
      int t230 = st.lane59 = t228 ^ (st.lane63 = t211 ^ (st.lane65 = (st.lane65 = ~t229 & lane121) ^ t210));
      int t231 = t229 ^ lane121;
      st.lane63 = t231;
      // t232 becomes the new lane128, and the next two lines mask t202 and t171 with it.
      int t232 = (st.lane126 = t218 ^ (st.lane127 = (st.lane65 = t231 ^ lane122) ^ t225)) ^ st.lane128;
      st.lane128 = t232;
      st.lane35 = ~t232 & t202;
      st.lane126 = t232 & t171;
      // t233 becomes the new lane129. Combined with t173 it gives the XOR, OR, AND and AND-NOT
      // values that are refined after t384.
      int t233 = (st.lane95 = (st.lane21 = (st.lane41 = (st.lane125 = t217 ^ t229) ^ t223) ^ t227) ^ t220)
            ^ st.lane129;
      st.lane129 = t233;
      int t234 = st.lane95 = t233 ^ t173;
      int t235 = t233 | t173;
      st.lane21 = t235;
      int t236 = st.lane41 = ~t173 & t235;
      int t237 = st.lane125 = ~t173 & t233;
      int t238 = t173 & t233;
      st.lane127 = t238;
      int t239 = st.lane65 = t173 & ~t238;
      int t240 = (st.lane111 = t209 ^ (st.lane111 = lane121 & t229)) ^ t224;
      st.lane42 = t240;
      int t241 = (st.lane111 = t230 ^ (st.lane111 = t27 | (st.lane111 = t240 ^ (st.lane111 = lane30 & t240))))
            ^ st.lane130;
      st.lane130 = t241;
      st.lane96 = t204 & ~t241;
      // lane15's final value is its entry value, captured at the top, XORed with the chain of
      // t229, t231, t222 and t216.
      st.lane15 = (st.lane123 = (st.lane1 = (st.lane111 = t231
            ^ (st.lane111 = (st.lane111 = t229 ^ (st.lane111 = lane121 & ~t229)) | lane122)) ^ t222) ^ t216)
            ^ lane15;
      // t242 becomes the new lane133. lane131 and lane132 are read at their entry values and then
      // reused to hold intermediates.
      int t242 = (st.lane98 = (st.lane131 = (st.lane131 = t119 & ~st.lane131) ^ st.lane132) ^ t134) ^ st.lane133;
      st.lane133 = t242;
      int t243 = st.lane134 = t117 & ~(st.lane134 = (st.lane134 |= t242) ^ st.lane135);
      int t244 = t11 & t242;
      st.lane135 = t244;
      int t245 = ~t244 & t242;
      st.lane98 = t245;
      int t246 = (st.lane131 = lane19 | t245) ^ t244;
      st.lane131 = t246;
      int t247 = st.lane132 = t20 | t246;
      int t248 = st.lane123 = t20 | t245;
      int t249 = st.lane9 = t245 ^ t13;
      int t250 = st.lane98 = t245 ^ lane19;
      st.lane17 = (st.lane1 = (st.lane1 = lane19 | t244) ^ t242) ^ (st.lane17 = t20 | (st.lane17 = t244 ^ t12));
      int t251 = st.lane1 = t20 | (st.lane1 = (st.lane1 = lane19 | t244) ^ t244);
      int t252 = st.lane111 = lane19 | t244;
      int lane136 = st.lane136;
      int t253 = st.lane63 = lane136 & t242;
      int lane137 = st.lane137;
      int t254 = st.lane63 = t117 & ~(st.lane63 = t253 ^ lane137);
      int t255 = t242 & ~lane19;
      st.lane124 = t255;
      int t256 = st.lane59 = (st.lane59 = t20 | t255) ^ t250;
      int t257 = st.lane136 = lane136 & ~t242;
      int t258 = st.lane138;
      // t258 is lane138's entry value. lane138 is overwritten with t266 shortly after, so this
      // copy is needed.
      int t259 = t243 ^ (st.lane136 = t257 ^ t258);
      st.lane134 = t259;
      int t260 = st.lane137 = (st.lane137 = lane137 | t242) ^ st.lane139;
      int t261 = st.lane139 = t11 & ~t242;
      int t262 = st.lane140 |= t242;
      // t263 keeps lane141's entry value before the field is replaced by t170 XOR t272.
      int t263 = st.lane141;
      int t264 = t254 ^ (st.lane140 = t262 ^ t263);
      st.lane63 = t264;
      int t265 = st.lane142 = (st.lane142 &= t242) ^ t258;
      int t266 = t11 ^ t242;
      st.lane138 = t266;
      int t267 = st.lane111 = (st.lane111 = t252 ^ t266) & ~t20;
      int t268 = st.lane140 = t266 & ~lane19;
      st.lane25 = (st.lane136 = t261 ^ (st.lane136 = lane19 | t266)) ^ t22;
      int t269 = st.lane136 = t11 ^ (st.lane136 = ~lane19 & t266);
      int t270 = t260 ^ (st.lane143 = t117 & (st.lane143 = t263 ^ (st.lane143 &= ~t242)));
      st.lane143 = t270;
      // t271 replaces lane10 with the entry value captured at the top XORed in. It later masks the
      // t356 results.
      int t271 = st.lane10 = (st.lane137 = (st.lane137 = t20 & ~t270) ^ t259) ^ lane10;
      // t272 becomes the new lane144. lane143, lane134, lane137 and lane141 are then set from t272
      // and t170.
      int t272 = (st.lane143 = (st.lane143 = t270 & ~t20) ^ t259) ^ st.lane144;
      st.lane144 = t272;
      st.lane143 = t272 | t170;
      st.lane134 = t272 | t170;
      st.lane137 = t170 ^ (st.lane137 = t272 | t170);
      st.lane141 = t170 ^ t272;
      int t273 = (st.lane145 = t117 & (st.lane145 = (st.lane145 &= ~t242) ^ st.lane146)) ^ t265;
      st.lane145 = t273;
      // t274 becomes the new lane147. The following lines publish its combinations with t232 and
      // t186.
      int t274 = (st.lane142 = (st.lane142 = t20 | t273) ^ t264) ^ st.lane147;
      st.lane147 = t274;
      // The inner write sets lane142 to NOT t274 AND t232. lane146 is then t232 AND NOT that,
      // which reduces to t232 AND t274, the same as lane139 on the next line.
      st.lane146 = ~(st.lane142 = ~t274 & t232) & t232;
      st.lane139 = t274 & t232;
      int t275 = ~t232 & t274;
      st.lane98 = t275;
      st.lane42 = t232 | t275;
      st.lane86 = t275 & t186;
      st.lane38 = t275 & t186;
      st.lane27 = t274 ^ t232;
      int t276 = t274 | t232;
      st.lane64 = t276;
      // lane62 and lane53 both receive t186 AND NOT t276, which is t186 outside both t274 and
      // t232.
      st.lane62 = t186 & ~t276;
      st.lane53 = t186 & ~t276;
      st.lane34 = t276 & t186;
      st.lane148 = (st.lane145 = (st.lane145 = t273 & t20) ^ t264) ^ st.lane148;
      // lane145 is reused repeatedly as an intermediate, and its last assignment in this block is
      // t280 XOR t281.
      int t277 = st.lane1 = (st.lane145 = (st.lane145 = ~lane19 & t242) ^ t266) ^ t251;
      int t278 = ~t11 & t242;
      st.lane145 = t278;
      int t279 = st.lane63 = (st.lane63 = ~lane19 & t278) ^ t244;
      st.lane111 = (st.lane11 = (st.lane11 = ~lane19 & t278) ^ t278) ^ t267;
      st.lane132 = (st.lane145 = (st.lane145 = t278 & ~lane19) ^ t266) ^ t247;
      int t280 = st.lane145 = (st.lane145 = (st.lane145 = ~lane19 & t242) ^ t244) & ~t20;
      int t281 = t242 | t11;
      st.lane135 = t281;
      st.lane145 = t280 ^ t281;
      int t282 = st.lane138 = (st.lane138 = t20 & (st.lane138 = (st.lane138 = ~lane19 & t281) ^ t281)) ^ t255;
      int t283 = (st.lane124 = lane19 | t281) ^ t281;
      st.lane124 = t283;
      st.lane11 = t246 ^ (st.lane11 = t20 | t283);
      int t284 = st.lane123 = t283 ^ t248;
      int t285 = st.lane131 = t283 & t20;
      int t286 = ~t242 & t281;
      st.lane36 = t286;
      int t287 = st.lane23 = t286 ^ t21;
      int t288 = st.lane131 = t285 ^ t286;
      int t289 = st.lane36 = t283 ^ (st.lane36 = t20 | t286);
      int t290 = st.lane140 = t249 ^ (st.lane140 = t20 | (st.lane140 = t281 ^ t268));
      // t291 becomes the new lane77 with lane77's entry value XORed in. It is combined with t111,
      // lane50, lane51 and t57.
      int t291 = (st.lane93 = (st.lane149 = (st.lane149 = t119 & ~st.lane149) ^ st.lane150) ^ t131) ^ lane77;
      st.lane77 = t291;
      int t292 = st.lane93 = (st.lane93 = t11 & ~t291) ^ t291;
      int t293 = st.lane149 = ~t111 & t291;
      int t294 = st.lane150 = t291 ^ t111;
      // t295 is t291 AND NOT lane51. The block also forms lane51 AND t291 (t300), lane51 AND NOT
      // t291 (t308), their OR (t311) and XOR (t315), and each is then refined by t111 and lane50.
      int t295 = t291 & ~lane51;
      st.lane9 = t295;
      int t296 = st.lane135 = t295 & ~t111;
      int t297 = st.lane67 = lane50 & ~(st.lane67 = t295 ^ t114);
      int t298 = st.lane9 = t291 & ~t57;
      int t299 = st.lane124 = t111 | t291;
      int t300 = lane51 & t291;
      st.lane13 = t300;
      int t301 = st.lane28 = t300 & ~t111;
      int t302 = st.lane135 = lane50 | (st.lane135 = t296 ^ t300);
      st.lane124 = (st.lane124 = t299 ^ t300) ^ lane50;
      // NOT (lane51 AND t291) AND t291 reduces to t291 AND NOT lane51, so t303 equals t295.
      int t303 = ~t300 & t291;
      st.lane5 = t303;
      int t304 = t111 | t303;
      st.lane32 = t304;
      int t305 = st.lane39 = t304 & ~lane50;
      st.lane32 = t304 | lane50;
      st.lane149 = t303 ^ t293;
      int t306 = st.lane106 = ~lane50 & t300;
      int t307 = st.lane91 = ~lane50 & t291;
      int t308 = lane51 & ~t291;
      st.lane107 = t308;
      int t309 = st.lane103 = t308 & ~t111;
      st.lane104 = t303 ^ (st.lane104 = lane50 & (st.lane104 = (st.lane104 = t308 & ~t111) ^ t291));
      int t310 = st.lane69 = (st.lane69 = t308 ^ t112) & ~lane50;
      int t311 = lane51 | t291;
      st.lane107 = t311;
      st.lane91 = (st.lane103 = t311 ^ t309) ^ t307;
      st.lane103 = (st.lane103 = (st.lane103 = t300 ^ (st.lane103 = t111 | t311)) | lane50) ^ t311;
      int t312 = t111 | t311;
      st.lane107 = t312;
      st.lane67 = t312 ^ t297;
      st.lane106 = t306 ^ t312;
      int t313 = st.lane107 = t312 | lane50;
      int t314 = ~t111 & t291;
      st.lane13 = t314;
      st.lane101 = (st.lane101 = ~lane50 & t314) ^ t294;
      int t315 = lane51 ^ t291;
      st.lane150 = t315;
      st.lane22 = (st.lane22 = (st.lane22 = t111 | t315) | lane50) ^ (st.lane12 = (st.lane12 = t111 | t315) ^ t291);
      st.lane107 = t313 ^ (st.lane71 = t315 ^ t113);
      st.lane71 = (st.lane71 = lane50 & (st.lane71 = ~t111 & t315)) ^ t314;
      st.lane69 = t310 ^ (st.lane68 = t315 ^ t115);
      st.lane135 = (st.lane28 = t315 ^ t301) ^ t302;
      st.lane39 = (st.lane150 = t315 ^ t111) ^ t305;
      // t316 becomes the new lane151. Inside the chain, lane152's entry value is ANDed with NOT
      // t119 and XORed with t167, lane105's entry value, then masked by t126, lane88's entry
      // value.
      int t316 = (st.lane89 = t132 ^ (st.lane89 = lane113
            & (st.lane88 = t128 ^ (st.lane88 = (st.lane152 = t167 ^ (st.lane152 &= ~t119)) & ~t126))))
            ^ st.lane151;
      st.lane151 = t316;
      int t317 = st.lane140 = (st.lane140 = t316 | t290) ^ t287;
      int t318 = st.lane36 = t288 ^ (st.lane36 = t289 & ~t316);
      int lane153 = st.lane153;
      st.lane36 = ~t318 & lane153;
      int t319 = t11 & t316;
      st.lane131 = t319;
      int t320 = st.lane23 = ~t57 & t319;
      // t321 is t316 OR t291. It yields t323, which is t316 AND NOT t291 and equal to t336.
      // Alongside t327 (AND), t347 (t291 AND NOT t316) and t354 (XOR), these are masked by t11,
      // t57 and t339.
      int t321 = t316 | t291;
      st.lane89 = t321;
      int t322 = st.lane152 = t321 | t57;
      int t323 = ~t291 & t321;
      st.lane105 = t323;
      // t324 and t325 are the same value, t11 AND NOT t323.
      int t324 = st.lane150 = t11 & ~t323;
      int t325 = st.lane28 = t11 & ~t323;
      st.lane105 = (st.lane105 = (st.lane105 = t11 & ~t323) ^ t291) & ~t57;
      int t326 = st.lane68 = t57 | (st.lane68 = t11 & ~t321);
      int t327 = t291 & t316;
      st.lane13 = t327;
      int t328 = t325 ^ t327;
      st.lane28 = t328;
      int t329 = st.lane12 = ~t57 & t328;
      int t330 = st.lane44 = ~t327 & t291;
      int t331 = (st.lane99 = t11 & t327) ^ t327;
      st.lane99 = t331;
      int t332 = st.lane152 = t322 ^ t331;
      // t333 replaces lane14 with its entry value XORed in. Together with t188 it masks the t356
      // terms below.
      int t333 = (st.lane123 = t317 ^ (st.lane123 = ~(st.lane123 = t256 ^ (st.lane123 = t284 & ~t316)) & lane153))
            ^ lane14;
      st.lane14 = t333;
      int t334 = st.lane123 = t333 & t188;
      int t335 = st.lane136 = lane153 & ~(st.lane136 = t282 ^ (st.lane136 = t269 & ~t316));
      int t336 = ~t291 & t316;
      st.lane138 = t336;
      int t337 = (st.lane140 = t11 & t336) ^ t327;
      st.lane140 = t337;
      int t338 = st.lane23 = t320 ^ t337;
      // t339 is lane154 at entry. The field is not assigned here, and t339 acts as an AND mask on
      // several t316-based terms.
      int t339 = st.lane154;
      int t340 = st.lane23 = (st.lane23 = t338 & t339) ^ t332;
      int lane155 = st.lane155;
      // lane155 is only read in this method, and lane23 ends as t340 AND NOT lane155.
      st.lane23 = t340 & ~lane155;
      int t341 = st.lane140 = t339 & t337;
      int t342 = st.lane152 = ~(st.lane152 = t292
            ^ (st.lane152 = (st.lane152 = t321 ^ (st.lane152 = t11 & t336)) | t57)) & t339;
      // t343 becomes the new lane156 and is XORed with t233 to give lane136.
      int t343 = (st.lane136 = t335 ^ (st.lane63 = t277 ^ (st.lane63 = t316 | t279))) ^ st.lane156;
      st.lane156 = t343;
      int t344 = t233 ^ t343;
      st.lane136 = t344;
      st.lane63 = t170 & ~t344;
      st.lane136 = t170 & ~t344;
      st.lane1 = t233 ^ (st.lane1 = t343 & ~t233);
      int t345 = st.lane12 = ~(st.lane12 = (st.lane93 = (st.lane93 = t11 & ~t316) ^ t327) ^ t329) & t339;
      int t346 = st.lane93 = (st.lane93 = (st.lane93 = (st.lane93 = (st.lane93 = t11 & ~t316) ^ t291) & ~t57) ^ t328)
            & t339;
      int t347 = ~t316 & t291;
      st.lane28 = t347;
      int t348 = st.lane13 = (st.lane13 = (st.lane13 = t11 & t347) ^ t316) | t57;
      int t349 = t347 ^ t11;
      st.lane89 = t349;
      int t350 = st.lane59 = (st.lane59 = t319 ^ (st.lane59 = t57 & t349)) & t339;
      int t351 = st.lane131 = ~t57 & t349;
      int t352 = st.lane93 = (st.lane93 = t346 ^ (st.lane9 = t349 ^ t298)) & ~lane155;
      int t353 = st.lane13 = (st.lane13 = (st.lane28 = t11 & t347) ^ t348) & t339;
      int t354 = t316 ^ t291;
      st.lane28 = t354;
      st.lane9 = ~(st.lane9 = (st.lane9 = t57 & (st.lane9 = (st.lane9 = t11 & ~t354) ^ t336)) ^ t331) & t339;
      int t355 = st.lane59 = (st.lane59 = t350 ^ (st.lane131 = t354 ^ t351)) | lane155;
      // t356 replaces lane8 with the entry value captured at the top XORed in. The rest of the
      // block combines it with t187, t188, t203, t333, t271 and t241.
      int t356 = (st.lane93 = (st.lane12 = t345 ^ (st.lane131 = t354 ^ t57)) ^ t352) ^ lane8;
      st.lane8 = t356;
      int t357 = st.lane93 = (st.lane93 = t356 | t187) & ~t333;
      int t358 = st.lane123 = t271 & ~(st.lane123 = (st.lane12 = t187 & ~t356) ^ t334);
      int t359 = t188 ^ (st.lane12 = t356 | t187);
      st.lane12 = t359;
      int t360 = st.lane131 = t359 & t333;
      int t361 = st.lane12 = t359 & t333;
      int t362 = t190 ^ (st.lane99 = t356 | t187);
      st.lane99 = t362;
      int t363 = st.lane138 = ~t362 & t333;
      int t364 = st.lane43 = t187 ^ (st.lane43 = t356 | t193);
      int t365 = t203 ^ (st.lane92 = t203 & ~t356);
      st.lane92 = t365;
      int t366 = st.lane0 = t365 & ~t187;
      // lane90, lane99, lane0 and lane112 each take t241 as an AND-NOT mask or as an OR operand.
      st.lane90 = t365 & ~t241;
      int t367 = st.lane12 = t271 & ~(st.lane12 = (st.lane83 = t189 ^ (st.lane83 = t188 & ~t356)) ^ t361);
      int t368 = t203 ^ (st.lane83 = t356 | t203);
      st.lane83 = t368;
      st.lane94 = t368 & t187;
      st.lane83 = t368 & t187;
      int t369 = t356 | t191;
      st.lane48 = t369;
      st.lane123 = t358 ^ (st.lane79 = (st.lane79 = t333 | t369) ^ t362);
      int t370 = st.lane131 = t271 & ~(st.lane131 = t369 ^ t360);
      int t371 = t188 ^ (st.lane20 = t356 | t191);
      st.lane20 = t371;
      int t372 = st.lane138 = t371 ^ t363;
      int t373 = st.lane48 = t271
            & (st.lane48 = (st.lane48 = (st.lane48 = t194 ^ (st.lane48 = t187 & ~t356)) & ~t333) ^ t371);
      int t374 = t174 ^ (st.lane79 = t192 & ~t356);
      st.lane79 = t374;
      st.lane12 = (st.lane93 = t357 ^ t374) ^ t367;
      int t375 = st.lane93 = t192 & ~t356;
      // Read right to left: t356 OR t203, then t187 AND NOT that, then t241 OR the result.
      st.lane99 = t241 | (st.lane99 = t187 & ~(st.lane99 = t356 | t203));
      st.lane48 = (st.lane80 = (st.lane81 = t356 | t188)
            ^ (st.lane80 = ~(st.lane80 = t190 ^ (st.lane80 = t356 | t189)) & t333)) ^ t373;
      int t376 = st.lane87 = (st.lane87 = t188 ^ t356) & t333;
      int t377 = t189 ^ (st.lane80 = t356 | t189);
      st.lane80 = t377;
      int t378 = st.lane87 = t271 & (st.lane87 = t376 ^ t377);
      st.lane131 = t370 ^ (st.lane81 = t371 ^ (st.lane81 = ~t333 & t377));
      int t379 = t190 ^ (st.lane61 = t192 & ~t356);
      st.lane61 = t379;
      int t380 = st.lane54 = (st.lane54 = ~t379 & t333) ^ t364;
      st.lane87 = t378 ^ (st.lane43 = t374 ^ (st.lane43 = ~(st.lane43 = t356 | t174) & t333));
      st.lane43 = t356 | t203;
      st.lane79 = (st.lane79 = t271 & ~(st.lane79 = t375 ^ (st.lane79 = ~t356 & t333))) ^ t380;
      int t381 = t203 ^ t356;
      st.lane54 = t381;
      st.lane0 = t241 | (st.lane0 = t381 ^ t366);
      st.lane37 = (st.lane37 = t271 & ~(st.lane37 = (st.lane37 = (st.lane37 = t189 ^ t356) & t333) ^ t377)) ^ t372;
      int t382 = st.lane138 = t271 & (st.lane138 = t379 ^ (st.lane138 = ~(st.lane138 = t194 ^ t356) & t333));
      st.lane138 = (st.lane112 = t333 & ~(st.lane112 = t187 ^ (st.lane112 = t194 & ~t356))) ^ t382;
      st.lane112 = t241 | (st.lane112 = (st.lane112 = t187 | (st.lane112 = t203 & ~t356)) ^ t381);
      int t383 = st.lane152 = (st.lane68 = (st.lane150 = t354 ^ t324) ^ t326) ^ t342;
      // t384 becomes the new lane157. With t233 and t235 through t239 it forms the terms masked by
      // t205, t274 and t199.
      int t384 = (st.lane59 = (st.lane13 = (st.lane68 = (st.lane68 = t57 & t354) ^ t349) ^ t353) ^ t355)
            ^ st.lane157;
      st.lane157 = t384;
      int t385 = st.lane59 = t235 & ~t384;
      int t386 = t236 ^ (st.lane13 = t235 & ~t384);
      st.lane13 = t386;
      int t387 = st.lane68 = t205 & t386;
      int t388 = st.lane89 = t205 & (st.lane89 = t238 & ~t384);
      int t389 = st.lane150 = t274 & ~(st.lane150 = t239 ^ (st.lane150 = t237 & ~t384));
      int t390 = st.lane61 = t205 & (st.lane61 = t173 ^ (st.lane61 = t384 | t233));
      int t391 = t173 ^ (st.lane80 = t233 & ~t384);
      st.lane80 = t391;
      int t392 = st.lane93 = t274 & ~(st.lane93 = (st.lane93 = t205 & (st.lane93 = t235 ^ (st.lane93 = t233 & ~t384)))
            ^ (st.lane81 = t236 ^ (st.lane81 = t233 & ~t384)));
      int t393 = t384 | t238;
      st.lane81 = t393;
      int t394 = st.lane20 = t205 & ~t393;
      int t395 = st.lane89 = t388 ^ (st.lane76 = t237 ^ t384);
      int t396 = st.lane76 = (st.lane76 = (st.lane76 = t233 ^ (st.lane76 = t235 & ~t384)) | t205) ^ t391;
      int t397 = st.lane78 = (st.lane78 = t274 & ~(st.lane78 = t385 ^ (st.lane78 = t205 & (st.lane78 = t234 ^ t384))))
            ^ t396;
      int t398 = st.lane150 = (st.lane76 = t386 ^ (st.lane76 = t205 & (st.lane76 = t384 | t234))) ^ t389;
      int t399 = st.lane76 = t205 & ~(st.lane76 = t234 ^ (st.lane76 = t233 & ~t384));
      int t400 = st.lane125 = t235 ^ (st.lane125 = t237 & ~t384);
      int t401 = st.lane21 = t199 & ~(st.lane21 = t395 ^ (st.lane21 = t274
            & (st.lane21 = t393 ^ (st.lane21 = (st.lane21 = t238 ^ (st.lane21 = t384 | t233)) | t205))));
      int t402 = st.lane68 = t387 ^ (st.lane41 = t238 ^ (st.lane41 = t384 | t236));
      int t403 = t239 ^ t384;
      st.lane41 = t403;
      int t404 = st.lane89 = t391 ^ (st.lane89 = t205 & t403);
      st.lane21 = (st.lane21 = t401 ^ (st.lane93 = t392 ^ (st.lane80 = t403 ^ t205))) ^ t339;
      int t405 = st.lane41 = t199
            & ~(st.lane41 = t239 ^ (st.lane41 = t274 & (st.lane41 = (st.lane41 = t205 & ~t403) ^ t400)));
      // lane115 ends as its entry value XOR t402, XOR t405 and XOR the t274 AND NOT t399-based
      // term.
      st.lane115 = (st.lane41 = (st.lane76 = t402
            ^ (st.lane76 = t274 & ~(st.lane76 = t399 ^ (st.lane65 = t233 ^ (st.lane65 = t233 & ~t384))))) ^ t405)
            ^ lane115;
      // lane30's final value XORs its entry value, captured before lane30 served as a mask, with
      // t397 and the t199-masked chain.
      st.lane30 = (st.lane61 = t397 ^ (st.lane61 = (st.lane61 = (st.lane61 = t274
            & ~(st.lane61 = (st.lane41 = t238 ^ (st.lane41 = t384 | t173)) ^ t390)) ^ t404) & t199)) ^ lane30;
      int t406 = st.lane20 = (st.lane61 = t384 | t233) ^ t394;
      // lane158 accumulates the t199-masked combination of t234, t384, t274 and t406, XORed with
      // t398.
      st.lane158 = (st.lane95 = (st.lane95 = t199
            & (st.lane95 = (st.lane95 = t274 & (st.lane95 = t234 & ~t384)) ^ t406)) ^ t398) ^ st.lane158;
      // t407 becomes the new lane159, with lane155 ORed into the t330 and t341 term before t383 is
      // XORed in.
      int t407 = (st.lane140 = (st.lane140 = lane155
            | (st.lane140 = (st.lane28 = t330 ^ (st.lane28 = t11 & t354)) ^ t341)) ^ t383) ^ st.lane159;
      st.lane159 = t407;
      // The innermost write sets lane140 to t407 OR t170 before the OR with t272 and the XOR with
      // t170.
      st.lane152 = t170 ^ (st.lane152 = t272 | (st.lane140 = t407 | t170));
      // (t272 OR t407) XOR t407 leaves t272 AND NOT t407, the mirror of the lane44 value on the
      // next line.
      st.lane28 = (st.lane28 = t272 | t407) ^ t407;
      st.lane44 = t407 & ~t272;
   }
}
