/*
 * Applies one fixed network of bitwise AND, OR, XOR and NOT operations to the int fields of a
 * KeccakState, changing them in place on each call to handleBytes. The instance keeps only the
 * state reference it was built with, so every call works on that shared object, and anyone else
 * holding it sees the changes. The method reads fields into locals, derives intermediate words,
 * writes many of them back as scratch values, and XORs results into other fields. A field
 * therefore ends up holding whatever its last assignment in the method produced. No shifts,
 * rotations or arithmetic appear, so each of the 32 bit positions is computed independently of the
 * others.
 */
package app.ads2;

/**
 * Holds no data besides the state reference. Two instances built on the same KeccakState act on
 * the same words, and each call continues from whatever the previous call, or any other holder,
 * left behind.
 */
public final class PermutationRound implements BytePairCallback {

    /**
     * The reference cannot be swapped after construction, but the words inside the object stay
     * mutable and reachable by any code that sees this instance.
     */
    public final KeccakState state;

    /**
     * Keeps the passed reference itself, so changes made through this instance and through the
     * caller's reference are the same changes. A null state is accepted here and only fails later,
     * with a NullPointerException at the first field read in handleBytes.
     */
    public PermutationRound(KeccakState state, Placeholder ph) {
        this.state = state;
    }

    // Bitsliced boolean circuit over the state words; the byte arrays are not used.
    @Override
    public final void handleBytes(byte[] first, byte[] second) {
        // There are no branches or loops below, so every call performs the same fixed sequence of
        // reads and writes whatever the values are; zero or all-ones words need no special
        // handling. A local holds the int as it was when read, and later writes to that field do
        // not change it. Moving a read across a write to the same field would change the result.
        KeccakState state = this.state;
        // slice1 and slice2 are captured before any write and are reused far below, once tmp116
        // and tmp233 exist. Example with 4-bit values slice1 = 1100 and slice2 = 1010: tmp0 =
        // 1000, tmp1 = 0010, tmp2 = 1000, tmp3 = 1110.
        int slice1 = state.slice1;
        int slice2 = state.slice2;
        int tmp0 = state.slice3 = slice1 & slice2;
        int tmp1 = ~slice1 & slice2;
        state.slice4 = tmp1;
        // ~(~a & b) & b reduces to a & b, so tmp2 always equals tmp0; in the example above both
        // are 1000. Each name feeds different later terms.
        int tmp2 = state.slice5 = ~tmp1 & slice2;
        int tmp3 = state.slice6 = slice1 | slice2;
        int slice7 = state.slice7;
        int slice8 = state.slice8;
        // slice7 becomes slice7 XOR slice8. This difference is XORed into slice10 and slice16 just
        // below, so it must be computed before either of those fields is touched.
        int tmp4 = slice7 ^ slice8;
        state.slice7 = tmp4;
        // Java evaluates the left operand first. slice10 is updated by the compound XOR before the
        // old slice9 is read, and the store to slice9 happens only after the whole right side is
        // known.
        int tmp5 = state.slice9 = (state.slice10 ^= tmp4) ^ state.slice9;
        int slice11 = state.slice11;
        // slice9 is written twice inside the expression: first as tmp5 & ~slice11, then XORed with
        // slice13. That word XOR the old slice12 is stored back into slice12, and tmp6 carries it
        // into the later terms built with tmp57 and tmp312.
        int tmp6 = state.slice12 = (state.slice9 = (state.slice9 = tmp5 & ~slice11) ^ state.slice13) ^ state.slice12;
        // Three fields are chained. slice16 gets tmp4 XOR itself, slice15 gets that XOR its own
        // old value, and slice14 likewise. The final word XOR slice17 becomes tmp7, which later
        // drives masks with tmp57, tmp181, tmp194 and tmp289.
        int tmp7 = (state.slice14 = (state.slice15 = (state.slice16 = tmp4 ^ state.slice16) ^ state.slice15) ^ state.slice14) ^ state.slice17;
        state.slice17 = tmp7;
        int slice18 = state.slice18;
        // slice14 is overwritten right after the chain above, so the chained value survives only
        // inside tmp7. Here slice14 becomes tmp7 with the bits of slice18 cleared.
        int tmp8 = state.slice14 = ~slice18 & tmp7;
        int slice19 = state.slice19;
        // The shape ~x & slice19, followed by an XOR with another field, repeats for slice25 and
        // slice31 below. Each uses the local slice19 read earlier, not the field, which is
        // rewritten much later.
        int tmp9 = state.slice20 = ~state.slice20 & slice19;
        int tmp10 = state.slice20 = state.slice21 ^ tmp9;
        int tmp11 = state.slice22;
        int tmp12 = state.slice21 = tmp11 & ~slice19;
        int tmp13 = state.slice23;
        int tmp14 = state.slice21 = tmp12 ^ tmp13;
        int slice24 = state.slice24;
        int tmp15 = state.slice21 = tmp14 & slice24;
        int tmp16 = state.slice25 = ~state.slice25 & slice19;
        int tmp17 = state.slice25 = state.slice26 ^ tmp16;
        // slice23 is assigned three times inside one expression: tmp13 & slice19, then XOR with
        // slice27, then masked by slice24. It is reassigned again a few statements down.
        int tmp18 = state.slice23 = (state.slice23 = (state.slice23 = tmp13 & slice19) ^ state.slice27) & slice24;
        int tmp19 = state.slice28 &= slice19;
        int tmp20 = (state.slice28 = state.slice29 ^ tmp19) ^ tmp18;
        state.slice23 = tmp20;
        int slice30 = state.slice30;
        int tmp21 = state.slice28 = slice30 | tmp20;
        int tmp22 = state.slice23 = tmp20 & slice30;
        int tmp23 = state.slice31 = ~state.slice31 & slice19;
        int tmp24 = (state.slice31 = state.slice32 ^ tmp23) ^ tmp15;
        state.slice21 = tmp24;
        int tmp25 = state.slice33;
        int tmp26 = state.slice31 = ~tmp25 & slice19;
        // The inner writes to slice31 are scratch values. tmp27 combines tmp10 with the masked
        // slice34 term and replaces them in slice31 right after.
        int tmp27 = tmp10 ^ (state.slice31 = ~(state.slice31 = state.slice34 ^ tmp26) & slice24);
        state.slice31 = tmp27;
        // Accumulating step: a derived word is XORed into the old slice35 and stored back. With a
        // derived word of 0x0F and an old slice35 of 0xFF, slice35 and tmp28 both become 0xF0. The
        // same read, XOR and store-back shape recurs for slice47, slice50, slice52, slice53,
        // slice69, slice80, slice86, slice87 and other fields further down.
        int tmp28 = (state.slice20 = (state.slice20 = ~slice30 & tmp27) ^ tmp24) ^ state.slice35;
        state.slice35 = tmp28;
        // slice20 is rewritten several times in a row and only the tmp locals keep the
        // intermediate values. Code that needs one of them must use the local, not re-read the
        // field.
        int tmp29 = state.slice20 = tmp28 ^ slice11;
        int tmp30 = state.slice36 ^= tmp29;
        int tmp31 = tmp28 | slice11;
        state.slice20 = tmp31;
        int slice37 = state.slice37;
        int tmp32 = state.slice34 = slice37 & ~tmp31;
        int slice38 = state.slice38;
        int tmp33 = state.slice34 = ~tmp32 & slice38;
        int slice39 = state.slice39;
        int tmp34 = state.slice34 = tmp33 ^ slice39;
        int tmp35 = tmp28 ^ slice37;
        state.slice32 = tmp35;
        int tmp36 = slice11 & ~tmp28;
        state.slice29 = tmp36;
        int tmp37 = state.slice27 = tmp36 & ~slice38;
        int slice40 = state.slice40;
        int tmp38 = state.slice27 = tmp37 & slice40;
        int tmp39 = state.slice41 ^= tmp36;
        int tmp40 = state.slice26 = slice37 & tmp36;
        // The innermost assignment runs first. slice15 receives slice37 & ~tmp36, which is XORed
        // into the old slice42. The result is inverted, masked by slice40, and finally XORed with
        // tmp34 into slice42 and tmp41.
        int tmp41 = state.slice42 = tmp34 ^ (state.slice42 = ~(state.slice42 = (state.slice15 = slice37 & ~tmp36) ^ state.slice42) & slice40);
        // tmp40, tmp42 and tmp43 all hold slice37 & tmp36, and each is consumed by a different
        // later expression.
        int tmp42 = state.slice34 = slice37 & tmp36;
        int tmp43 = state.slice29 = slice37 & tmp36;
        int tmp44 = tmp28 & slice11;
        state.slice15 = tmp44;
        int tmp45 = state.slice34 = (state.slice34 = tmp42 ^ tmp44) & ~slice38;
        int tmp46 = state.slice16 = slice39 ^ (state.slice16 = (state.slice16 = (state.slice16 = slice37 & tmp44) ^ tmp31) | slice38);
        // slice15 is assigned five times within this statement, and each assignment's value is
        // used by the one enclosing it. Rearranging the nesting alters both the stored field and
        // tmp47.
        int tmp47 = state.slice15 = ~(state.slice15 = (state.slice15 = (state.slice15 = (state.slice15 = slice37 & tmp44) ^ tmp28) | slice38)
                ^ state.slice43) & slice40;
        int tmp48 = state.slice44 ^ tmp28;
        state.slice44 = tmp48;
        int tmp49 = state.slice43 = (state.slice43 = ~slice38 & tmp48) & slice40;
        int tmp50 = state.slice39 = tmp48 & ~slice38;
        int tmp51 = tmp28 & ~slice11;
        state.slice20 = tmp51;
        // slice11 | (tmp28 & ~slice11) reduces to slice11 | tmp28, so tmp52 always equals tmp31.
        // Example: tmp28 = 0101 and slice11 = 0011 give tmp51 = 0100 and tmp52 = 0111.
        int tmp52 = slice11 | tmp51;
        state.slice7 = tmp52;
        int tmp53 = state.slice39 = tmp46 ^ (state.slice39 = (state.slice39 = (state.slice26 = tmp40 ^ tmp52) ^ tmp50) & slice40);
        int tmp54 = state.slice15 = tmp47 ^ (state.slice16 = (state.slice16 = ~slice38 & tmp52) ^ tmp35);
        int tmp55 = state.slice45 = tmp39 ^ (state.slice45 = ~(state.slice45 ^= tmp52) & slice40);
        int slice46 = state.slice46;
        int tmp56 = state.slice45 = ~tmp55 & slice46;
        // slice7, which currently holds tmp52, is reused as scratch three times. slice27 is built
        // on top of it, masked by slice46, XORed with tmp41 and finally folded into the old
        // slice47 to form tmp57.
        int tmp57 = (state.slice27 = (state.slice27 = (state.slice27 = (state.slice7 = tmp35
                ^ (state.slice7 = (state.slice7 = tmp52 & slice37) & slice38)) ^ tmp38) & slice46) ^ tmp41) ^ state.slice47;
        state.slice47 = tmp57;
        int tmp58 = state.slice27 = tmp6 & ~tmp57;
        int tmp59 = tmp57 | tmp6;
        state.slice42 = tmp59;
        int tmp60 = state.slice7 = ~tmp57 & tmp59;
        int tmp61 = state.slice32 = tmp6 ^ tmp57;
        int tmp62 = tmp6 & tmp57;
        state.slice41 = tmp62;
        // tmp57 & ~(tmp6 & tmp57) reduces to tmp57 & ~tmp6. With tmp6 = 1100 and tmp57 = 1010,
        // tmp62 = 1000 and tmp63 = 0010.
        int tmp63 = tmp57 & ~tmp62;
        state.slice16 = tmp63;
        int tmp64 = state.slice26 = tmp7 & ~tmp57;
        int tmp65 = state.slice9 = tmp57 | tmp7;
        // Stores the same word as tmp64 (tmp7 & ~tmp57), without a local.
        state.slice13 = tmp7 & ~tmp57;
        // A long chain ending in an XOR with the old slice48. tmp66 is the accumulated result and
        // is paired with tmp149 throughout the final block.
        int tmp66 = state.slice48 = (state.slice49 = (state.slice49 = ~(state.slice49 = (state.slice34 = (state.slice10 = ~tmp51 & slice37) ^ tmp45)
                ^ state.slice49) & slice46) ^ tmp54) ^ state.slice48;
        int tmp67 = (state.slice43 = tmp53 ^ (state.slice43 = ~(state.slice43 = (state.slice29 = tmp48
                ^ (state.slice29 = (state.slice29 = tmp51 ^ tmp43) & slice38)) ^ tmp49) & slice46)) ^ state.slice50;
        state.slice50 = tmp67;
        int slice51 = state.slice51;
        // tmp68 and tmp69 hold the same bits (tmp67 outside slice51), and tmp70 holds the bits
        // inside slice51, so tmp68 XOR tmp70 rebuilds tmp67.
        int tmp68 = state.slice43 = ~slice51 & tmp67;
        int tmp69 = state.slice39 = tmp67 & ~slice51;
        int tmp70 = state.slice29 = tmp67 & slice51;
        int tmp71 = state.slice52 = (state.slice45 = tmp56 ^ (state.slice44 = tmp30
                ^ (state.slice44 = ~(state.slice44 = (state.slice44 = (state.slice44 = slice37 & tmp51) ^ tmp51) & slice38) & slice40)))
                ^ state.slice52;
        int tmp72 = (state.slice31 = tmp24 ^ (state.slice31 = slice30 & ~tmp27)) ^ state.slice53;
        state.slice53 = tmp72;
        int slice54 = state.slice54;
        int tmp73 = state.slice31 = slice54 & tmp72;
        int slice55 = state.slice55;
        int tmp74 = slice55 & ~tmp72;
        state.slice21 = tmp74;
        int tmp75 = state.slice45 = slice54 & tmp74;
        int slice56 = state.slice56;
        int tmp76 = state.slice45 = tmp75 & ~slice56;
        // Compound &= reads and writes slice57 in one step. The next statement overwrites slice57
        // again, so tmp77 is the only copy of this masked value.
        int tmp77 = state.slice57 &= ~tmp72;
        int tmp78 = state.slice58;
        int tmp79 = state.slice57 = tmp77 ^ tmp78;
        int tmp80 = state.slice59 = tmp78 ^ (state.slice59 &= tmp72);
        int tmp81 = slice55 ^ tmp72;
        state.slice58 = tmp81;
        int tmp82 = state.slice60 ^ tmp81;
        state.slice60 = tmp82;
        int tmp83 = state.slice44 = slice56 & ~tmp82;
        int tmp84 = state.slice36 = slice54 & tmp81;
        int tmp85 = state.slice20 = slice54 & tmp81;
        // Reads the old slice61 before slice61 is reassigned a few statements below; swapping the
        // two would feed tmp86 the new value instead.
        int tmp86 = state.slice49 = (state.slice49 = (state.slice49 = (state.slice49 = slice54 & tmp81) ^ tmp74) & slice56) ^ state.slice61;
        int slice62 = state.slice62;
        int tmp87 = state.slice49 = ~tmp86 & slice62;
        int tmp88 = (state.slice58 = ~tmp81 & slice54) ^ slice55;
        state.slice58 = tmp88;
        int tmp89 = state.slice44 = tmp83 ^ tmp88;
        // (slice54 & ~tmp72) ^ tmp72 reduces to slice54 | tmp72. Example: slice54 = 0110 and tmp72
        // = 0011 give 0100 ^ 0011 = 0111.
        int tmp90 = state.slice61 = (state.slice61 = slice54 & ~tmp72) ^ tmp72;
        int tmp91 = state.slice63 = ~state.slice63 & tmp72;
        int tmp92 = state.slice63 = state.slice64 ^ tmp91;
        int tmp93 = state.slice65 = ~state.slice65 & tmp72;
        int tmp94 = state.slice66;
        int tmp95 = state.slice67 = (state.slice65 = tmp80 ^ (state.slice65 = (state.slice65 = tmp93 ^ tmp94) & slice62)) ^ state.slice67;
        int tmp96 = (state.slice68 = (state.slice68 = (state.slice68 = tmp94 ^ (state.slice68 &= ~tmp72)) & slice62) ^ tmp79) ^ state.slice69;
        state.slice69 = tmp96;
        int tmp97 = state.slice68 = tmp96 | tmp63;
        int tmp98 = state.slice57 = tmp96 | slice51;
        int tmp99 = tmp72 | slice55;
        state.slice66 = tmp99;
        // slice70 and then slice71 each absorb this word by XOR. tmp101 keeps the slice71 result
        // for the tmp141 expression.
        int tmp100 = state.slice70 ^ tmp99;
        state.slice70 = tmp100;
        int tmp101 = state.slice71 ^= tmp100;
        int tmp102 = state.slice45 = (state.slice45 = tmp100 ^ tmp76) & slice62;
        int tmp103 = (state.slice70 = slice54 & tmp99) ^ tmp74;
        state.slice70 = tmp103;
        int tmp104 = state.slice65 = tmp103 & slice56;
        int tmp105 = state.slice36 = tmp89
                ^ (state.slice36 = ~(state.slice36 = (state.slice36 = ~(state.slice36 = tmp84 ^ tmp99) & slice56) ^ tmp88) & slice62);
        int slice72 = state.slice72;
        int tmp106 = state.slice36 = tmp105 & ~slice72;
        // (tmp72 | slice55) & ~tmp72 reduces to slice55 & ~tmp72, the same bits as tmp74.
        int tmp107 = tmp99 & ~tmp72;
        state.slice44 = tmp107;
        int tmp108 = state.slice59 = ~(state.slice59 = slice54 & ~tmp107) & slice56;
        int tmp109 = state.slice64 = ~(state.slice64 = (state.slice64 = (state.slice64 = (state.slice64 = slice54 & ~tmp107) ^ tmp74) & ~slice56)
                ^ tmp103) & slice62;
        int tmp110 = state.slice73 = tmp82 ^ (state.slice73 = (state.slice73 ^= tmp107) | slice56);
        int tmp111 = ~slice55 & tmp72;
        state.slice60 = tmp111;
        int tmp112 = state.slice70 = slice54 & tmp111;
        // The final XOR uses the local slice30 read near the top, which makes slice30 another
        // accumulated field. tmp113 later acts as a mask in the terms built from tmp312 and tmp96.
        int tmp113 = state.slice30 = (state.slice36 = (state.slice60 = tmp110 ^ (state.slice60 = (state.slice60 = (state.slice60 = ~(state.slice60 = tmp107
                ^ (state.slice60 = tmp111 & slice54)) & slice56) ^ tmp88) & slice62)) ^ tmp106) ^ slice30;
        // Ends with the local slice19, which still holds the value read at the start. The result
        // replaces slice74 and has no local copy.
        state.slice74 = (state.slice74 = tmp92 ^ (state.slice74 = ~(state.slice74 = (state.slice74 = ~state.slice74 & tmp72) ^ state.slice75) & slice62))
                ^ slice19;
        int tmp114 = state.slice76 = ~(state.slice76 = (state.slice76 &= tmp72) ^ state.slice77) & slice62;
        int tmp115 = state.slice77 = slice54 & tmp72;
        int tmp116 = (state.slice76 = tmp114 ^ (state.slice78 = (state.slice78 = ~state.slice78 & tmp72) ^ state.slice79)) ^ state.slice80;
        state.slice80 = tmp116;
        int tmp117 = state.slice81;
        // From here the code precomputes terms in slice1, slice2, tmp116, tmp117 and tmp120 and
        // parks them in fields and locals. They are consumed only once tmp233 exists, where each
        // is combined with tmp233 and tmp67.
        int tmp118 = state.slice76 = slice1 ^ (state.slice76 = tmp116 | tmp117);
        int tmp119 = state.slice6 = tmp116 | tmp3;
        int tmp120 = state.slice82;
        int tmp121 = state.slice6 = tmp119 ^ tmp120;
        // Example with slice1 = 1100, slice2 = 1010 and tmp116 = 0110: slice2 & ~tmp116 = 1000,
        // and XOR with tmp0 = 1000 gives tmp122 = 0000.
        int tmp122 = state.slice78 = tmp0 ^ (state.slice78 = slice2 & ~tmp116);
        int tmp123 = state.slice79 = (state.slice79 = tmp116 | tmp1) ^ tmp120;
        int tmp124 = state.slice63 = tmp2 ^ (state.slice63 = tmp120 & ~tmp116);
        int tmp125 = state.slice5 = slice1 ^ (state.slice5 = tmp116 | slice1);
        int tmp126 = state.slice75 = tmp117 & ~tmp116;
        int tmp127 = state.slice36 = tmp120 ^ tmp116;
        int tmp128 = state.slice60 = tmp0 ^ (state.slice60 = slice1 & ~tmp116);
        int tmp129 = state.slice3 = tmp1 & ~tmp116;
        int tmp130 = state.slice73 = slice2 & ~tmp116;
        int tmp131 = state.slice58 = tmp116 | tmp120;
        int tmp132 = state.slice44 = slice1 ^ (state.slice44 = slice1 & ~tmp116);
        int tmp133 = state.slice81 = (state.slice81 = tmp117 & ~tmp116) ^ tmp120;
        int tmp134 = state.slice82 = slice1 ^ (state.slice82 = slice2 & ~tmp116);
        int tmp135 = state.slice21 = slice1 & ~tmp116;
        int tmp136 = state.slice15 = tmp116 | slice2;
        int tmp137 = slice55 & tmp72;
        state.slice34 = tmp137;
        // tmp72 & ~(slice55 & tmp72) reduces to tmp72 & ~slice55, the same bits as tmp111.
        int tmp138 = tmp72 & ~tmp137;
        state.slice10 = tmp138;
        int tmp139 = state.slice83 = (state.slice83 = tmp73 ^ (state.slice83 = ~(state.slice83 ^= tmp138) & slice56)) & slice62;
        int tmp140 = state.slice59 = ~(state.slice59 = (state.slice70 = tmp112 ^ tmp138) ^ tmp108) & slice62;
        int tmp141 = state.slice70 = (state.slice70 = (state.slice70 = (state.slice70 = tmp85 ^ (state.slice70 = tmp137 & slice56)) & slice62) ^ tmp101)
                | slice72;
        int tmp142 = state.slice77 = (state.slice77 = tmp115 ^ tmp137) | slice56;
        int tmp143 = tmp137 ^ slice54;
        state.slice71 = tmp143;
        int tmp144 = state.slice49 = (state.slice49 = (state.slice77 = tmp142 ^ tmp143) ^ tmp87) | slice72;
        // slice84 accumulates the combination of tmp141 and the slice45 term. The resulting tmp145
        // is a main operand of the masks built later with tmp194 and tmp203.
        int tmp145 = state.slice84 = (state.slice70 = tmp141 ^ (state.slice45 = tmp102 ^ (state.slice71 = tmp143 ^ slice56))) ^ state.slice84;
        int tmp146 = state.slice70 = ~slice56 & tmp137;
        int tmp147 = tmp99 ^ (state.slice34 = tmp137 & slice54);
        state.slice34 = tmp147;
        // slice85 accumulates the XOR of tmp146, tmp147, tmp109 and tmp144. tmp148 is later ORed
        // with, or clears bits from, words derived from tmp67.
        int tmp148 = state.slice85 = (state.slice49 = (state.slice64 = (state.slice70 = tmp146 ^ tmp147) ^ tmp109) ^ tmp144) ^ state.slice85;
        int tmp149 = (state.slice83 = (state.slice59 = tmp140 ^ (state.slice65 = tmp147 ^ tmp104))
                ^ (state.slice83 = (state.slice83 = (state.slice65 = tmp90 ^ (state.slice65 = ~tmp72 & slice56)) ^ tmp139) & ~slice72))
                ^ state.slice86;
        state.slice86 = tmp149;
        // tmp150 and tmp152 are both tmp66 | tmp149. tmp151 is tmp149 without the tmp66 bits.
        int tmp150 = state.slice83 = tmp66 | tmp149;
        int tmp151 = state.slice59 = ~tmp66 & tmp149;
        int tmp152 = state.slice65 = tmp66 | tmp149;
        // slice22 takes three scratch values inside the expression and then the final tmp153.
        // tmp153 also feeds the slice28 chain that produces tmp344.
        int tmp153 = tmp17 ^ (state.slice22 = slice24 & ~(state.slice22 = tmp25 ^ (state.slice22 = slice19 & tmp11)));
        state.slice22 = tmp153;
        int tmp154 = (state.slice23 = tmp153 ^ tmp22) ^ state.slice87;
        state.slice87 = tmp154;
        int slice88 = state.slice88;
        // tmp155 is the new slice87 value XOR slice88. tmp156 (read from slice89), slice90 and
        // slice91 then combine it and tmp154 into the terms that lead to tmp179 and tmp203.
        int tmp155 = tmp154 ^ slice88;
        state.slice23 = tmp155;
        int tmp156 = state.slice89;
        int tmp157 = state.slice25 = tmp156 & tmp155;
        int slice90 = state.slice90;
        int tmp158 = state.slice33 = tmp155 | slice90;
        // slice19 is overwritten here. Every earlier use relied on the local copy, and after this
        // statement the field no longer holds its original word.
        int tmp159 = state.slice19 = (state.slice19 = (state.slice19 = tmp156 & ~tmp155) ^ tmp155) & ~slice90;
        int tmp160 = state.slice61 = (state.slice61 = tmp156 & tmp155) ^ slice88;
        int slice91 = state.slice91;
        int tmp161 = state.slice61 = tmp160 & slice91;
        int tmp162 = tmp155 ^ tmp156;
        state.slice23 = tmp162;
        int tmp163 = slice88 & ~tmp154;
        state.slice34 = tmp163;
        int tmp164 = state.slice49 = (state.slice49 = (state.slice49 = tmp156 & tmp163) ^ slice88) | slice90;
        int tmp165 = state.slice64 = (state.slice64 = tmp156 & tmp163) & ~slice90;
        int tmp166 = state.slice25 = (state.slice25 = tmp163 ^ tmp157) & ~slice90;
        // tmp163 and tmp167 split tmp154 and slice88. tmp163 has the slice88 bits not in tmp154;
        // tmp167 has the tmp154 bits not in slice88.
        int tmp167 = ~slice88 & tmp154;
        state.slice34 = tmp167;
        int tmp168 = tmp156 & tmp167;
        state.slice70 = tmp168;
        int tmp169 = state.slice66 = ~(state.slice66 = (state.slice66 = slice90 & tmp168) ^ tmp168) & slice91;
        int tmp170 = state.slice64 = (state.slice64 = tmp165 ^ tmp168) & slice91;
        int tmp171 = state.slice45 = tmp156 & tmp167;
        int tmp172 = state.slice34 = tmp167 & tmp156;
        int tmp173 = state.slice71 = tmp156 & ~tmp154;
        int tmp174 = tmp154 | slice88;
        state.slice77 = tmp174;
        int tmp175 = state.slice49 = (state.slice20 = tmp156 & tmp174) ^ tmp164;
        int tmp176 = ~tmp174 & tmp156;
        state.slice20 = tmp176;
        int tmp177 = state.slice64 = (state.slice10 = (state.slice10 = slice90 | tmp176) ^ tmp162) ^ tmp170;
        // ~slice88 & (tmp154 | slice88) reduces to tmp154 & ~slice88, the same bits as tmp167.
        // Example: tmp154 = 0110 and slice88 = 0011 give tmp174 = 0111 and tmp178 = 0100.
        int tmp178 = ~slice88 & tmp174;
        state.slice10 = tmp178;
        int tmp179 = state.slice25 = (state.slice25 = ~(state.slice25 = tmp166 ^ (state.slice45 = tmp171 ^ tmp178)) & slice91) ^ tmp175;
        int tmp180 = state.slice71 = ~(state.slice71 = tmp173 ^ tmp178) & slice90;
        int tmp181 = (state.slice92 = (state.slice92 &= tmp154) ^ state.slice93) ^ state.slice94;
        state.slice94 = tmp181;
        // This group combines tmp7, tmp57 and tmp181 and writes many results straight to fields.
        // slice45, slice49 and slice95 are each written more than once here, and only the last
        // write in the group carries on.
        int tmp182 = ~tmp7 & tmp181;
        state.slice92 = tmp182;
        int tmp183 = state.slice93 = tmp182 & ~tmp57;
        state.slice92 = tmp182 ^ tmp57;
        int tmp184 = tmp7 & tmp181;
        state.slice49 = tmp184;
        // tmp181 & ~tmp184 reduces to tmp181 & ~tmp7, so slice26 becomes (tmp181 & ~tmp7) ^ tmp64.
        state.slice26 = (state.slice45 = tmp181 & ~tmp184) ^ tmp64;
        state.slice45 = tmp184 ^ tmp57;
        state.slice31 = tmp184 ^ (state.slice31 = ~tmp57 & tmp184);
        state.slice49 = tmp7 ^ (state.slice49 = tmp57 | tmp181);
        state.slice93 = (state.slice95 = tmp7 & ~tmp181) ^ tmp183;
        state.slice95 = (state.slice95 = ~tmp57 & tmp181) ^ tmp181;
        int tmp185 = tmp7 ^ tmp181;
        state.slice96 = tmp185;
        int tmp186 = state.slice97 = ~tmp57 & tmp185;
        int tmp187 = tmp181 | tmp7;
        state.slice98 = tmp187;
        state.slice9 = tmp187 ^ tmp65;
        state.slice99 = (state.slice99 = ~tmp57 & tmp187) ^ tmp181;
        state.slice97 = tmp187 ^ tmp186;
        state.slice98 = tmp57 | tmp181;
        state.slice100 = (state.slice100 = tmp57 | tmp181) ^ tmp185;
        // (~tmp154 & tmp156) ^ tmp154 reduces to tmp154 | tmp156. Example: tmp154 = 0101 and
        // tmp156 = 0011 give 0010 ^ 0101 = 0111.
        int tmp188 = (state.slice96 = ~tmp154 & tmp156) ^ tmp154;
        state.slice96 = tmp188;
        int tmp189 = state.slice71 = tmp180 ^ tmp188;
        int tmp190 = state.slice101 = (state.slice101 = slice90 & tmp188) ^ tmp188;
        int tmp191 = state.slice96 = tmp189 ^ (state.slice96 = ~(state.slice96 = (state.slice96 = tmp188 | slice90) ^ tmp176) & slice91);
        int slice102 = state.slice102;
        int tmp192 = (state.slice96 = tmp179 ^ (state.slice96 = tmp191 & slice102)) ^ state.slice103;
        state.slice103 = tmp192;
        int tmp193 = state.slice65 = tmp192 | tmp152;
        int tmp194 = (state.slice104 = (state.slice104 = ~state.slice104 & tmp154) ^ state.slice105) ^ state.slice106;
        state.slice106 = tmp194;
        int tmp195 = tmp7 & tmp194;
        state.slice104 = tmp195;
        state.slice105 = tmp195 ^ (state.slice105 = ~slice18 & tmp195);
        int tmp196 = state.slice104 = tmp145 & tmp194;
        // tmp197 and tmp198 are both slice18 | tmp194. slice96 gets that XOR tmp7 & ~tmp194, and
        // slice71 is then replaced by tmp7 & tmp194.
        int tmp197 = state.slice96 = slice18 | tmp194;
        int tmp198 = state.slice25 = slice18 | tmp194;
        state.slice96 = tmp197 ^ (state.slice71 = tmp7 & ~tmp194);
        int tmp199 = state.slice71 = tmp7 & tmp194;
        int tmp200 = state.slice20 = ~slice18 & tmp194;
        int tmp201 = tmp156 & ~tmp154;
        state.slice107 = tmp201;
        int tmp202 = state.slice108 = ~(state.slice108 = tmp190
                ^ (state.slice108 = (state.slice108 = (state.slice108 = slice90 & ~tmp201) ^ tmp154) & slice91)) & slice102;
        int tmp203 = (state.slice107 = tmp177 ^ (state.slice107 = (state.slice107 = tmp159
                ^ (state.slice107 = ~(state.slice107 = tmp168 ^ (state.slice107 = tmp201 & ~slice90)) & slice91)) & slice102))
                ^ state.slice109;
        state.slice109 = tmp203;
        int slice110 = state.slice110;
        int tmp204 = state.slice107 = slice110 ^ tmp203;
        int slice111 = state.slice111;
        int tmp205 = state.slice64 = tmp204 & ~slice111;
        int tmp206 = state.slice19 = tmp145 & tmp203;
        int tmp207 = tmp194 ^ tmp203;
        state.slice70 = tmp207;
        int tmp208 = state.slice101 = tmp207 ^ tmp145;
        int tmp209 = state.slice112 = (state.slice112 = tmp145 & ~tmp207) ^ tmp194;
        int tmp210 = state.slice113 = tmp203 | slice110;
        int tmp211 = state.slice114 = slice111 | tmp203;
        // tmp212 is tmp203 without the tmp194 bits, tmp218 is the reverse, and tmp230 is their
        // union. tmp216 = tmp203 & ~tmp212 reduces to tmp203 & tmp194. Example: tmp194 = 1100 and
        // tmp203 = 1010 give tmp212 = 0010, tmp218 = 0100, tmp216 = 1000 and tmp230 = 1110.
        int tmp212 = tmp203 & ~tmp194;
        state.slice115 = tmp212;
        int tmp213 = state.slice19 = tmp206 ^ tmp212;
        int tmp214 = state.slice116 = (state.slice116 = tmp145 & tmp212) ^ tmp203;
        int tmp215 = state.slice117 = tmp71 & (state.slice117 = (state.slice117 = tmp145 & ~tmp212) ^ tmp194);
        int tmp216 = state.slice118 = tmp203 & ~tmp212;
        int tmp217 = state.slice119 = tmp145 & (state.slice119 = tmp194 & tmp203);
        int tmp218 = tmp194 & ~tmp203;
        state.slice120 = tmp218;
        int tmp219 = state.slice121 = (state.slice121 = tmp145 & ~tmp218) ^ tmp207;
        int tmp220 = state.slice122 = tmp145 & ~tmp218;
        // tmp203 | tmp218 reduces to tmp203 | tmp194, so tmp221 equals tmp230.
        int tmp221 = tmp203 | tmp218;
        state.slice123 = tmp221;
        int tmp222 = state.slice124 = tmp145 & tmp221;
        int tmp223 = state.slice123 = tmp71 & (state.slice123 = (state.slice123 = tmp145 & tmp221) ^ tmp212);
        int tmp224 = state.slice125 = tmp71 & ~(state.slice125 = tmp145 & tmp218);
        int tmp225 = state.slice126 = tmp71 & ~(state.slice126 = (state.slice126 = tmp145 & tmp218) ^ tmp218);
        int tmp226 = state.slice127 = (state.slice127 = tmp145 & ~tmp218) ^ tmp218;
        int tmp227 = state.slice128 = (state.slice128 = tmp145 & tmp218) ^ tmp207;
        int tmp228 = state.slice70 = tmp216 ^ (state.slice70 = tmp145 & tmp218);
        int tmp229 = state.slice118 = tmp71 & (state.slice118 = (state.slice118 = tmp145 & tmp203) ^ tmp203);
        int tmp230 = tmp194 | tmp203;
        state.slice129 = tmp230;
        int tmp231 = state.slice122 = tmp220 ^ tmp230;
        int tmp232 = state.slice129 = (state.slice129 = tmp145 & ~tmp230) ^ tmp203;
        // slice130 is masked by tmp154, XORed with slice131, and folded into the old slice132.
        // tmp233 is the word the precomputed slice1, slice2 and tmp116 terms are combined with.
        int tmp233 = (state.slice130 = (state.slice130 &= tmp154) ^ state.slice131) ^ state.slice132;
        state.slice132 = tmp233;
        int tmp234 = state.slice58 = tmp133 ^ (state.slice58 = tmp233 | tmp131);
        int tmp235 = tmp233 & ~slice51;
        state.slice130 = tmp235;
        // (tmp235 & ~tmp96) ^ tmp235 reduces to tmp235 & tmp96. Example: tmp235 = 0110 and tmp96 =
        // 0011 give 0100 ^ 0110 = 0010.
        int tmp236 = (state.slice131 = tmp235 & ~tmp96) ^ tmp235;
        state.slice131 = tmp236;
        int tmp237 = state.slice133 = tmp236 | tmp67;
        int tmp238 = state.slice130 = tmp67 & ~(state.slice130 = (state.slice130 = tmp96 | tmp235) ^ tmp233);
        int tmp239 = state.slice21 = tmp67 & (state.slice21 = tmp118 ^ (state.slice21 = tmp233 & ~tmp135));
        int tmp240 = tmp133 ^ (state.slice5 = tmp233 & ~tmp125);
        state.slice5 = tmp240;
        int tmp241 = state.slice21 = tmp239 ^ tmp240;
        int tmp242 = state.slice76 = (state.slice76 = tmp123 ^ (state.slice76 = tmp233 & ~slice1)) ^ tmp67;
        int tmp243 = state.slice134 = tmp127 ^ (state.slice134 = tmp136 & ~tmp233);
        int tmp244 = state.slice15 = tmp126 ^ (state.slice15 = tmp233 & tmp136);
        int tmp245 = state.slice78 = (state.slice78 = tmp67 | (state.slice78 = tmp1 ^ (state.slice78 = tmp122 & tmp233))) ^ tmp243;
        int tmp246 = state.slice36 = (state.slice36 = tmp129 ^ (state.slice36 = tmp233 & tmp127)) & ~tmp67;
        int tmp247 = state.slice3 = (state.slice3 = tmp233 | tmp67) ^ tmp236;
        // slice46 accumulates through the local read before it served as a mask. tmp248 then masks
        // the tmp335 and tmp388 terms near the end.
        int tmp248 = state.slice46 = (state.slice82 = (state.slice82 = (state.slice82 = tmp244
                ^ (state.slice82 = tmp67 | (state.slice82 = tmp134 & tmp233))) | tmp192) ^ tmp241) ^ slice46;
        int tmp249 = slice51 & tmp233;
        state.slice82 = tmp249;
        int tmp250 = state.slice21 = ~tmp96 & tmp249;
        int tmp251 = state.slice15 = tmp249 & ~tmp96;
        int tmp252 = state.slice134 = tmp236 ^ (state.slice134 = (state.slice134 = tmp249 & ~tmp96) & ~tmp67);
        int tmp253 = state.slice131 = ~tmp96 & tmp249;
        int tmp254 = tmp233 ^ slice51;
        state.slice4 = tmp254;
        int tmp255 = state.slice21 = tmp67 & (state.slice21 = tmp250 ^ tmp254);
        int tmp256 = state.slice135 = tmp254 & ~tmp96;
        int tmp257 = state.slice130 = (state.slice136 = tmp254 ^ tmp96) ^ tmp238;
        int tmp258 = state.slice136 = tmp126 ^ (state.slice136 = tmp132 & tmp233);
        int tmp259 = state.slice44 = (state.slice44 = (state.slice44 = (state.slice44 = tmp121 ^ (state.slice44 = tmp132 & tmp233)) | tmp67) ^ tmp258)
                & ~tmp192;
        int tmp260 = slice51 & ~tmp233;
        state.slice136 = tmp260;
        // slice51 & ~(slice51 & ~tmp233) reduces to slice51 & tmp233, the same bits as tmp249.
        int tmp261 = slice51 & ~tmp260;
        state.slice6 = tmp261;
        int tmp262 = state.slice57 = tmp261 ^ tmp98;
        int tmp263 = tmp251 ^ tmp261;
        state.slice15 = tmp263;
        int tmp264 = state.slice75 = tmp67 & ~tmp263;
        int tmp265 = state.slice43 = tmp263 ^ tmp68;
        int tmp266 = state.slice21 = (state.slice15 = (state.slice15 = tmp96 | tmp261) ^ tmp254) ^ tmp255;
        int tmp267 = state.slice15 = (state.slice15 = tmp67 & ~(state.slice15 = slice51 ^ (state.slice15 = tmp96 | tmp261))) ^ tmp262;
        int tmp268 = tmp249 ^ (state.slice6 = tmp96 | tmp261);
        state.slice6 = tmp268;
        int tmp269 = state.slice29 = tmp268 ^ tmp70;
        int tmp270 = slice51 ^ (state.slice82 = ~tmp96 & tmp260);
        state.slice82 = tmp270;
        int tmp271 = state.slice57 = slice51 ^ (state.slice57 = tmp67 | tmp270);
        int tmp272 = state.slice82 = tmp67 & tmp270;
        int tmp273 = state.slice39 = (state.slice137 = tmp260 ^ tmp96) ^ tmp69;
        int tmp274 = (state.slice137 = tmp96 | tmp260) ^ tmp254;
        state.slice137 = tmp274;
        int tmp275 = state.slice4 = tmp148 | (state.slice4 = tmp67 & tmp274);
        int tmp276 = state.slice82 = tmp274 ^ tmp272;
        // slice62 accumulates the combined word. The result, tmp277, later clears bits of the
        // slice55 result before it lands in slice115.
        int tmp277 = state.slice62 = (state.slice44 = tmp259
                ^ (state.slice63 = tmp240 ^ (state.slice63 = (state.slice63 = tmp123 ^ (state.slice63 = tmp233 | tmp124)) & ~tmp67))) ^ slice62;
        int tmp278 = state.slice44 = (state.slice44 = tmp96 | tmp233) ^ tmp260;
        int tmp279 = tmp233 | slice51;
        state.slice136 = tmp279;
        int tmp280 = state.slice75 = tmp264 ^ (state.slice131 = tmp253 ^ tmp279);
        int tmp281 = state.slice133 = tmp237 ^ tmp279;
        int tmp282 = state.slice135 = tmp268 ^ (state.slice135 = tmp67 & ~(state.slice135 = tmp256 ^ tmp279));
        int tmp283 = state.slice136 = (state.slice136 = tmp67 & ~tmp279) ^ tmp278;
        int tmp284 = state.slice8 = (state.slice36 = tmp242 ^ (state.slice36 = tmp192 | (state.slice36 = (state.slice73 = tmp130 & tmp233) ^ tmp246)))
                ^ slice8;
        state.slice60 = (state.slice60 = tmp245 ^ (state.slice60 = (state.slice60 = tmp234
                ^ (state.slice60 = (state.slice60 = tmp133 ^ (state.slice60 = tmp128 & ~tmp233)) & ~tmp67)) & ~tmp192)) ^ slice102;
        // tmp285 is the overlap of slice88 and tmp154. The nested expressions that follow reuse
        // slice58, slice61 and slice102 as scratch.
        int tmp285 = slice88 & tmp154;
        state.slice78 = tmp285;
        int tmp286 = state.slice58 = slice91
                & ~(state.slice58 = slice90 & ~(state.slice58 = tmp178 ^ (state.slice58 = tmp156 & ~(state.slice58 = slice88 & ~tmp285))));
        int tmp287 = state.slice61 = slice102
                & ~(state.slice61 = (state.slice34 = tmp154 ^ (state.slice34 = slice90 | (state.slice34 = tmp285 ^ tmp172))) ^ tmp161);
        int tmp288 = (state.slice108 = (state.slice58 = tmp286
                ^ (state.slice102 = tmp162 ^ (state.slice102 = slice90 & ~(state.slice102 = tmp156 & ~tmp285)))) ^ tmp202)
                ^ state.slice138;
        state.slice138 = tmp288;
        // tmp289 is tmp194 without the tmp288 bits. tmp293 reduces to tmp194 & tmp288, the same as
        // tmp302, and tmp310 reduces to tmp194 | tmp288, the same as tmp305. Example: tmp194 =
        // 1100 and tmp288 = 1010 give tmp289 = 0100, tmp293 = 1000 and tmp310 = 1110.
        int tmp289 = tmp194 & ~tmp288;
        state.slice108 = tmp289;
        int tmp290 = state.slice58 = tmp7 & tmp289;
        int tmp291 = state.slice102 = (state.slice102 = tmp7 & ~tmp289) & ~slice18;
        // Same bits as tmp290. It is stored in slice23 and combined with tmp8 into slice14,
        // replacing the value slice14 received near the top.
        int tmp292 = tmp7 & tmp289;
        state.slice23 = tmp292;
        state.slice14 = tmp292 ^ tmp8;
        int tmp293 = tmp194 & ~tmp289;
        state.slice34 = tmp293;
        int tmp294 = state.slice10 = tmp7 & ~tmp293;
        state.slice20 = tmp293 ^ tmp200;
        state.slice81 = (state.slice81 = slice18 | tmp293) ^ tmp293;
        int tmp295 = state.slice36 = ~slice18 & tmp293;
        int tmp296 = state.slice34 = tmp7 & ~tmp293;
        int tmp297 = state.slice76 = tmp7 & ~tmp289;
        int tmp298 = tmp289 ^ tmp199;
        state.slice71 = tmp298;
        int tmp299 = state.slice73 = tmp298 & ~slice18;
        int tmp300 = tmp288 ^ tmp194;
        state.slice44 = tmp300;
        state.slice36 = tmp295 ^ (state.slice34 = tmp296 ^ tmp300);
        int tmp301 = state.slice34 = tmp7 & ~tmp300;
        state.slice6 = (state.slice6 = (state.slice6 = tmp7 & tmp288) ^ tmp300) ^ slice18;
        int tmp302 = tmp288 & tmp194;
        state.slice131 = tmp302;
        int tmp303 = state.slice63 = tmp7 & tmp302;
        state.slice10 = (state.slice10 = (state.slice10 = tmp294 ^ tmp302) & ~slice18) ^ tmp292;
        int tmp304 = state.slice131 = tmp7 & tmp302;
        int tmp305 = tmp194 | tmp288;
        state.slice23 = tmp305;
        int tmp306 = state.slice58 = tmp305 ^ tmp290;
        state.slice63 = tmp298 ^ (state.slice63 = slice18 & ~(state.slice63 = tmp303 ^ tmp305));
        int tmp307 = state.slice71 = tmp7 & ~tmp305;
        int tmp308 = tmp288 & ~tmp194;
        state.slice5 = tmp308;
        state.slice102 = tmp291 ^ (state.slice79 = tmp300 ^ (state.slice79 = tmp7 & tmp308));
        int tmp309 = state.slice79 = slice18 & ~(state.slice79 = tmp305 ^ (state.slice79 = tmp7 & tmp308));
        int tmp310 = tmp194 | tmp308;
        state.slice23 = tmp310;
        state.slice73 = (state.slice34 = tmp301 ^ tmp310) ^ tmp299;
        int tmp311 = tmp307 ^ tmp310;
        state.slice71 = tmp311;
        state.slice34 = (state.slice34 = ~slice18 & tmp311) ^ tmp306;
        state.slice79 = tmp311 ^ tmp309;
        state.slice76 = (state.slice76 = (state.slice76 = tmp310 ^ tmp297) & ~slice18) ^ tmp304;
        state.slice25 = (state.slice5 = (state.slice5 = tmp7 & ~tmp308) ^ tmp289) ^ tmp198;
        // slice139 accumulates. tmp312 is then masked against tmp58, tmp59, tmp61 and tmp62, all
        // derived from tmp6 and tmp57.
        int tmp312 = (state.slice61 = (state.slice66 = (state.slice33 = (state.slice78 = tmp174 ^ (state.slice78 = tmp156 & ~tmp285)) ^ tmp158) ^ tmp169)
                ^ tmp287) ^ state.slice139;
        state.slice139 = tmp312;
        int tmp313 = state.slice61 = tmp96 | (state.slice61 = tmp312 & tmp58);
        int tmp314 = state.slice66 = tmp63 ^ (state.slice66 = tmp312 & tmp58);
        int tmp315 = state.slice33 = (state.slice33 = ~tmp59 & tmp312) & ~tmp96;
        int tmp316 = state.slice78 = (state.slice78 = tmp6 ^ (state.slice78 = tmp312 & tmp57)) & ~tmp96;
        int tmp317 = state.slice77 = tmp57 ^ (state.slice77 = ~tmp62 & tmp312);
        int tmp318 = state.slice108 = (state.slice108 = tmp314 ^ (state.slice108 = (state.slice108 = tmp312 & tmp61) & ~tmp96)) | slice51;
        int tmp319 = state.slice66 = tmp96 & ~(state.slice66 = tmp63 ^ (state.slice66 = tmp312 & tmp61));
        int tmp320 = state.slice41 = tmp58 ^ (state.slice41 = ~tmp62 & tmp312);
        int tmp321 = state.slice131 = ~tmp61 & tmp312;
        int tmp322 = state.slice7 = (state.slice7 = tmp6 ^ (state.slice7 = tmp96 | (state.slice7 = tmp57 ^ (state.slice7 = ~tmp60 & tmp312))))
                & ~slice51;
        int tmp323 = tmp59 ^ (state.slice23 = tmp312 & tmp57);
        state.slice23 = tmp323;
        int tmp324 = state.slice71 = tmp96 & ~tmp323;
        int tmp325 = state.slice23 = tmp96 & tmp323;
        int tmp326 = tmp63 ^ tmp312;
        state.slice16 = tmp326;
        int tmp327 = state.slice23 = tmp325 ^ tmp326;
        int tmp328 = state.slice58 = ~tmp96 & tmp326;
        int tmp329 = state.slice44 = tmp317 ^ (state.slice44 = tmp96 | tmp326);
        int tmp330 = tmp312 & tmp59;
        state.slice77 = tmp330;
        int tmp331 = state.slice137 = tmp113 | (state.slice137 = (state.slice137 = tmp330 & ~tmp96) ^ tmp321);
        int tmp332 = state.slice77 = (state.slice77 = tmp6 ^ (state.slice77 = ~tmp96 & tmp330)) & ~slice51;
        int tmp333 = tmp58 ^ (state.slice42 = tmp312 & tmp59);
        state.slice42 = tmp333;
        int tmp334 = state.slice77 = tmp332 ^ (state.slice27 = tmp326 ^ (state.slice27 = tmp333 & ~tmp96));
        // slice140 accumulates the XOR of tmp313, tmp333, tmp318 and tmp331. tmp335 and tmp248
        // then supply the masks for the last groups.
        int tmp335 = (state.slice137 = (state.slice108 = (state.slice61 = tmp313 ^ tmp333) ^ tmp318) ^ tmp331) ^ state.slice140;
        state.slice140 = tmp335;
        int tmp336 = state.slice137 = tmp248 & ~tmp335;
        int tmp337 = state.slice108 = tmp248 & tmp335;
        int tmp338 = state.slice61 = tmp248 & ~tmp335;
        int tmp339 = state.slice66 = (state.slice66 = slice51 | (state.slice66 = tmp319 ^ tmp333)) ^ tmp327;
        int tmp340 = state.slice7 = tmp322 ^ (state.slice68 = (state.slice23 = tmp57 ^ (state.slice23 = tmp312 & tmp6)) ^ tmp97);
        int tmp341 = tmp61 ^ tmp312;
        state.slice68 = tmp341;
        state.slice71 = (state.slice71 = (state.slice71 = (state.slice71 = tmp315 ^ (state.slice71 = (state.slice71 = tmp324 ^ tmp341) & ~slice51)) | tmp113)
                ^ tmp334) ^ tmp156;
        // The chain ends with the local slice11, so slice11 becomes the new word XORed with its
        // value from the start. tmp342 is combined with tmp379 a little later.
        int tmp342 = (state.slice78 = (state.slice78 = (state.slice78 = (state.slice78 = (state.slice78 = tmp341 ^ tmp316) | slice51) ^ tmp329)
                & ~tmp113) ^ tmp339) ^ slice11;
        state.slice11 = tmp342;
        // slice72 gets the XOR of a chain with its own value read earlier; slice58 and slice78 are
        // scratch inside this expression.
        state.slice72 = (state.slice58 = (state.slice58 = (state.slice58 = tmp320
                ^ (state.slice58 = (state.slice58 = (state.slice78 = tmp61 ^ (state.slice78 = tmp312 & ~tmp57)) ^ tmp328) | slice51)) | tmp113)
                ^ tmp340) ^ slice72;
        // slice142 is first replaced by tmp154 & ~(old slice142), then XORed with slice143, and
        // the result is folded into slice141. tmp343 acts as a mask in the final block.
        int tmp343 = state.slice141 = (state.slice142 = (state.slice142 = tmp154 & ~state.slice142) ^ state.slice143) ^ state.slice141;
        int tmp344 = (state.slice28 = tmp153 ^ tmp21) ^ state.slice144;
        state.slice144 = tmp344;
        int slice145 = state.slice145;
        // tmp345 is slice145 XOR the new slice144 value. The slice146, slice90 and slice150 masks
        // below build tmp355, tmp367 and tmp374 from it.
        int tmp345 = slice145 ^ tmp344;
        state.slice28 = tmp345;
        int slice146 = state.slice146;
        int tmp346 = state.slice22 = slice90 & (state.slice22 = slice146 & tmp345);
        int tmp347 = state.slice147;
        int tmp348 = state.slice22 = tmp346 ^ tmp347;
        int tmp349 = state.slice142 = slice146 & tmp345;
        int tmp350 = tmp345 ^ slice146;
        state.slice143 = tmp350;
        int tmp351 = state.slice148 ^= tmp350;
        int tmp352 = state.slice143 = slice90 & ~tmp350;
        int tmp353 = state.slice149;
        int tmp354 = state.slice143 = tmp352 ^ tmp353;
        int slice150 = state.slice150;
        int tmp355 = state.slice143 = (state.slice143 = (state.slice143 = tmp354 & ~slice150) ^ tmp344) & ~tmp156;
        int tmp356 = state.slice151 ^ tmp344;
        state.slice151 = tmp356;
        state.slice58 = (state.slice58 = (state.slice58 = slice90 & ~tmp356) ^ tmp347) & ~slice150;
        int tmp357 = state.slice151 = slice90 & tmp356;
        int tmp358 = state.slice147 = ~tmp344 & slice146;
        int tmp359 = slice145 | tmp344;
        state.slice7 = tmp359;
        int tmp360 = state.slice41 = (state.slice41 = slice146 & ~tmp359) ^ tmp344;
        int tmp361 = state.slice147 = slice90 & ~(state.slice147 = tmp358 ^ tmp359);
        int tmp362 = state.slice7 = (state.slice7 = (state.slice7 = ~tmp359 & slice146) ^ tmp345) & ~slice90;
        int tmp363 = tmp344 & ~slice145;
        state.slice78 = tmp363;
        int tmp364 = state.slice32 = tmp344 & ~tmp363;
        int tmp365 = state.slice66 = (state.slice66 = tmp360
                ^ (state.slice66 = slice90 & ~(state.slice66 = (state.slice66 = slice146 & ~tmp363) ^ slice145))) & ~slice150;
        int tmp366 = state.slice151 = (state.slice151 = tmp357 ^ (state.slice41 = (state.slice41 = slice146 & tmp363) ^ tmp363)) | slice150;
        int tmp367 = state.slice147 = (state.slice147 = tmp348 ^ (state.slice147 = (state.slice147 = tmp361 ^ (state.slice152 ^= tmp363)) & ~slice150)) & ~tmp156;
        int tmp368 = (state.slice78 = ~tmp363 & slice146) ^ tmp345;
        state.slice78 = tmp368;
        int tmp369 = state.slice28 = ~(state.slice28 = tmp353 ^ (state.slice28 = slice90 & ~tmp368)) & slice150;
        int tmp370 = state.slice78 = slice90 & tmp368;
        int tmp371 = ~tmp344 & slice145;
        state.slice149 = tmp371;
        int tmp372 = state.slice22 = (state.slice22 = (state.slice22 = slice90 & tmp371) ^ tmp371) & ~slice150;
        // tmp344 | (~tmp344 & slice145) reduces to tmp344 | slice145, the same as tmp359.
        int tmp373 = tmp344 | tmp371;
        state.slice152 = tmp373;
        int tmp374 = (state.slice147 = (state.slice41 = (state.slice41 = (state.slice41 = (state.slice41 = tmp371 ^ (state.slice41 = slice146 & tmp373))
                & ~slice90) | slice150) ^ tmp351) ^ tmp367) ^ state.slice153;
        state.slice153 = tmp374;
        // slice37 accumulates, through the local read near the top, the combination of tmp257,
        // tmp267 and tmp275 masked by tmp374.
        int tmp375 = state.slice37 = (state.slice4 = (state.slice15 = tmp257 ^ (state.slice15 = tmp267 & ~tmp374)) ^ tmp275) ^ slice37;
        int tmp376 = state.slice57 = tmp276 ^ (state.slice57 = tmp374 | tmp271);
        int tmp377 = state.slice21 = tmp280 ^ (state.slice21 = tmp266 & ~tmp374);
        int tmp378 = state.slice29 = tmp273 ^ (state.slice29 = tmp374 | tmp269);
        state.slice150 = (state.slice43 = (state.slice43 = tmp148 | (state.slice43 = tmp282 ^ (state.slice43 = tmp265 & ~tmp374))) ^ tmp376)
                ^ slice150;
        state.slice154 = (state.slice136 = (state.slice136 = (state.slice136 = tmp281 ^ (state.slice136 = tmp374 | tmp283)) & ~tmp148) ^ tmp378)
                ^ state.slice154;
        // slice54 accumulates through its local. tmp379 then combines with tmp342 and tmp284 in
        // the next few stores.
        int tmp379 = (state.slice3 = (state.slice3 = (state.slice3 = tmp252 ^ (state.slice3 = tmp374 | tmp247)) & ~tmp148) ^ tmp377) ^ slice54;
        state.slice54 = tmp379;
        state.slice3 = tmp342 & tmp379;
        state.slice21 = tmp342 & tmp379;
        // (tmp342 & tmp379) ^ tmp379 reduces to tmp379 & ~tmp342. slice3 and slice21 each receive
        // tmp342 & tmp379.
        state.slice134 = (state.slice134 = tmp342 & tmp379) ^ tmp379;
        state.slice136 = tmp284 | tmp379;
        state.slice29 = (state.slice29 = tmp342 ^ tmp379) ^ tmp284;
        int tmp380 = (state.slice133 = slice146 & tmp373) ^ slice145;
        state.slice133 = tmp380;
        state.slice151 = (state.slice7 = tmp380 ^ tmp362) ^ tmp366;
        int tmp381 = tmp370 ^ tmp380;
        state.slice78 = tmp381;
        int tmp382 = state.slice66 = tmp365 ^ tmp381;
        // slice155 accumulates. tmp383 is then combined with the tmp145, tmp203 and tmp212 family
        // to build the slice38, slice146, slice55 and slice156 updates.
        int tmp383 = (state.slice143 = (state.slice28 = tmp369 ^ tmp381) ^ tmp355) ^ state.slice155;
        state.slice155 = tmp383;
        int tmp384 = state.slice19 = tmp71 & ~(state.slice19 = tmp212 ^ (state.slice19 = tmp383 & tmp213));
        int tmp385 = state.slice115 = tmp95 & (state.slice115 = (state.slice116 = tmp226 ^ (state.slice116 = tmp214 | tmp383))
                ^ (state.slice115 = tmp71 & ~(state.slice115 = tmp226 ^ (state.slice115 = tmp203 | tmp383))));
        int tmp386 = state.slice118 = tmp95 & (state.slice118 = (state.slice116 = tmp222 ^ (state.slice116 = ~tmp228 & tmp383)) ^ tmp229);
        int tmp387 = state.slice104 = (state.slice116 = tmp208 ^ (state.slice116 = ~tmp196 & tmp383))
                ^ (state.slice104 = tmp71 & (state.slice104 = tmp145 ^ (state.slice104 = tmp383 & tmp196)));
        // slice38 accumulates through its local. tmp388 then pairs with tmp335 and tmp248 in the
        // run of stores that follows.
        int tmp388 = (state.slice118 = tmp386 ^ (state.slice125 = (state.slice70 = tmp219 ^ (state.slice70 = tmp383 & tmp228)) ^ tmp224)) ^ slice38;
        state.slice38 = tmp388;
        int tmp389 = tmp388 | tmp335;
        state.slice118 = tmp389;
        int tmp390 = state.slice125 = tmp248 & ~tmp389;
        state.slice70 = tmp335 ^ (state.slice70 = tmp248 & ~tmp389);
        state.slice121 = tmp248 & ~tmp388;
        state.slice116 = tmp248 & ~tmp388;
        state.slice101 = ~tmp375 & tmp388;
        state.slice124 = tmp248 & tmp388;
        state.slice137 = (state.slice143 = tmp388 & tmp335) ^ tmp336;
        state.slice28 = (state.slice143 = (state.slice143 = tmp248 & ~tmp388) ^ tmp388) & ~tmp375;
        // tmp391 is tmp335 without the tmp388 bits, tmp394 is the reverse, tmp393 is their XOR,
        // and tmp389 is their union.
        int tmp391 = tmp335 & ~tmp388;
        state.slice78 = tmp391;
        state.slice133 = tmp389 ^ (state.slice133 = tmp248 & ~tmp391);
        state.slice118 = tmp391 ^ tmp248;
        int tmp392 = state.slice78 = tmp248 & ~(state.slice78 = tmp335 & ~tmp391);
        int tmp393 = tmp388 ^ tmp335;
        state.slice7 = tmp393;
        state.slice108 = tmp393 ^ tmp337;
        state.slice78 = tmp392 ^ tmp393;
        state.slice7 = tmp335 ^ (state.slice7 = tmp248 & ~tmp393);
        int tmp394 = ~tmp335 & tmp388;
        state.slice43 = tmp394;
        state.slice57 = (state.slice57 = tmp248 & tmp394) ^ tmp388;
        state.slice125 = tmp390 ^ (state.slice135 = tmp335 | tmp394);
        state.slice43 = tmp335 ^ (state.slice43 = tmp248 & tmp394);
        state.slice61 = tmp388 ^ tmp338;
        state.slice146 = (state.slice126 = (state.slice126 = tmp95 & ~(state.slice126 = (state.slice127 = ~tmp226 & tmp383) ^ tmp225)) ^ tmp387)
                ^ slice146;
        int tmp395 = state.slice123 = (state.slice119 = tmp232 ^ (state.slice119 = ~tmp217 & tmp383)) ^ tmp223;
        // The result XORs into slice55 and, with the tmp277 bits cleared, lands in slice115.
        state.slice115 = (state.slice55 = (state.slice115 = (state.slice19 = tmp384 ^ (state.slice120 = tmp227 ^ (state.slice120 = ~tmp218 & tmp383))) ^ tmp385)
                ^ slice55) & ~tmp277;
        state.slice156 = (state.slice117 = (state.slice117 = tmp95 & ~(state.slice117 = (state.slice112 = tmp231 ^ (state.slice112 = tmp383 & tmp209)) ^ tmp215)) ^ tmp395)
                ^ state.slice156;
        // slice157 accumulates. tmp396 drives the remaining stores together with tmp203, slice110,
        // slice111, tmp66, tmp149, tmp192 and tmp343.
        int tmp396 = (state.slice22 = (state.slice22 = tmp156
                | (state.slice22 = (state.slice142 = tmp364 ^ (state.slice142 = slice90 & (state.slice142 = tmp373 ^ tmp349))) ^ tmp372)) ^ tmp382)
                ^ state.slice157;
        state.slice157 = tmp396;
        int tmp397 = slice110 & ~tmp396;
        state.slice22 = tmp397;
        state.slice66 = tmp397 ^ tmp203;
        int tmp398 = state.slice142 = ~tmp203 & tmp397;
        int tmp399 = tmp149 ^ tmp396;
        state.slice117 = tmp399;
        int tmp400 = state.slice123 = tmp66 | tmp399;
        state.slice83 = tmp192 & (state.slice83 = tmp399 ^ tmp150);
        // (~tmp66 & tmp399) ^ tmp399 reduces to tmp399 & tmp66. Example: tmp66 = 0110 and tmp399 =
        // 0011 give 0001 ^ 0011 = 0010.
        int tmp401 = (state.slice112 = ~tmp66 & tmp399) ^ tmp399;
        state.slice112 = tmp401;
        state.slice65 = slice111 & ~(state.slice65 = tmp401 ^ tmp193);
        int tmp402 = state.slice112 = tmp401 & tmp192;
        state.slice122 = tmp399 ^ tmp66;
        int tmp403 = state.slice64 = (state.slice113 = tmp396 ^ tmp210) ^ tmp205;
        int tmp404 = tmp149 & tmp396;
        state.slice113 = tmp404;
        int tmp405 = state.slice112 = slice111 & (state.slice112 = tmp402 ^ tmp404);
        int tmp406 = state.slice19 = tmp192 | (state.slice19 = tmp404 ^ tmp66);
        int tmp407 = tmp404 ^ tmp151;
        state.slice59 = tmp407;
        state.slice120 = (state.slice120 = ~tmp192 & tmp407) & slice111;
        state.slice59 = tmp192 & ~tmp407;
        // tmp404 is tmp149 & tmp396, so ~tmp404 & tmp396 reduces to tmp396 & ~tmp149.
        state.slice128 = ~tmp404 & tmp396;
        state.slice119 = tmp149 ^ (state.slice119 = ~tmp66 & tmp404);
        state.slice129 = slice111 & ~(state.slice129 = (state.slice129 = tmp203 | tmp396) ^ tmp397);
        int tmp408 = tmp396 | slice110;
        state.slice126 = tmp408;
        int tmp409 = state.slice104 = slice110 ^ (state.slice104 = tmp203 | tmp408);
        state.slice127 = tmp397 ^ (state.slice127 = ~tmp203 & tmp408);
        int tmp410 = state.slice142 = tmp408 ^ tmp398;
        state.slice22 = ~tmp203 & tmp408;
        // ~slice110 & (tmp396 | slice110) reduces to tmp396 & ~slice110, the same bits as tmp414.
        int tmp411 = ~slice110 & tmp408;
        state.slice135 = tmp411;
        state.slice39 = slice111 | tmp411;
        int tmp412 = state.slice75 = slice111 & ~(state.slice75 = tmp203 | tmp411);
        int tmp413 = ~tmp203 & tmp396;
        state.slice82 = tmp413;
        state.slice75 = tmp412 ^ tmp413;
        int tmp414 = ~slice110 & tmp396;
        state.slice4 = tmp414;
        int tmp415 = (state.slice15 = ~tmp203 & tmp414) ^ tmp411;
        state.slice15 = tmp415;
        state.slice130 = slice111 | tmp415;
        state.slice114 = (state.slice114 = tmp415 ^ tmp211) & ~tmp343;
        state.slice15 = tmp414 & ~tmp203;
        int tmp416 = state.slice147 = tmp66 | tmp396;
        int tmp417 = tmp203 | tmp396;
        state.slice41 = tmp417;
        state.slice148 = tmp343 | (state.slice148 = tmp413 ^ (state.slice148 = ~slice111 & tmp417));
        state.slice41 = (state.slice41 = tmp343 | (state.slice41 = tmp410 ^ (state.slice41 = slice111 | tmp417))) ^ tmp403;
        int tmp418 = ~tmp149 & tmp396;
        state.slice64 = tmp418;
        int tmp419 = state.slice123 = tmp192 & ~(state.slice123 = tmp400 ^ tmp418);
        int tmp420 = (state.slice142 = (state.slice142 = tmp418 ^ (state.slice142 = ~tmp66 & tmp396)) & tmp192) ^ tmp404;
        state.slice142 = tmp420;
        // slice112 here and slice123 below are masked by the local slice2 read at the start.
        state.slice112 = slice2 & ~(state.slice112 = tmp405 ^ tmp420);
        state.slice64 = (state.slice64 = (state.slice64 = slice111 | (state.slice64 = tmp411 ^ (state.slice64 = ~tmp203 & tmp396))) ^ tmp409) & ~tmp343;
        // Same value as tmp416 (tmp66 | tmp396).
        state.slice104 = tmp66 | tmp396;
        int tmp421 = (state.slice135 = tmp66 | tmp396) ^ tmp399;
        state.slice135 = tmp421;
        state.slice123 = slice2 & ~(state.slice123 = tmp420 ^ (state.slice123 = (state.slice123 = tmp421 ^ tmp419) & ~slice111));
        state.slice19 = (state.slice19 = tmp421 ^ tmp406) ^ slice111;
        state.slice135 = ~tmp66 & tmp396;
        int tmp422 = tmp149 | tmp396;
        state.slice142 = tmp422;
        state.slice147 = slice111 & ~(state.slice147 = (state.slice147 = (state.slice147 = tmp422 ^ tmp416) & ~tmp192) ^ tmp404);
        // ~tmp396 & (tmp149 | tmp396) reduces to tmp149 & ~tmp396. Example: tmp149 = 0110 and
        // tmp396 = 0011 give 0111 masked to 0100.
        state.slice113 = ~tmp396 & tmp422;
    }
}
