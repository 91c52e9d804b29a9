/*
 * Turns the words of a shared state object into a 256-byte block. Each handleBytes call first
 * rewrites a group of state fields through a fixed sequence of AND, OR, NOT and XOR steps. It then
 * copies 64 words into the output buffer: a few just computed, most read straight from fields. The
 * state is held by reference and changed in place, so successive calls give different output and
 * the order of calls matters.
 */
package app.ads2;

public final class StateEncoder implements BytePairCallback {
    /**
     * Shared, mutable state: handleBytes both reads and overwrites its fields, so the object
     * carries its changes from one call to the next.
     */
    public final KeccakState state;

    /**
     * Keeps h by reference, so any other code holding the same object sees the changes made by
     * handleBytes.
     */
    public StateEncoder(KeccakState h, Placeholder2 params) {
        this.state = h;
    }

    // Mixes the state words, then writes 64 of them little-endian into the 256-byte output.
    @Override
    public final void handleBytes(byte[] input, byte[] output) {
        // Fields s0, s1, s4, s6, s10, s17, s27 and s28 are copied to locals once. Later writes to
        // h.s0 and h.s4 do not reach those locals, which is why the new values travel as s0_2 and
        // s4_2.
        KeccakState h = this.state;
        int s0 = h.s0;
        int s1 = h.s1;
        // Example with small values: s0 = 0b1100 and s1 = 0b1010 give s2 = ~0b1010 & 0b1100 =
        // 0b0100, then s3 = ~0b0100 & 0b1100 = 0b1000. Both results keep only bits that are set in
        // s0.
        int s2 = ~s1 & s0;
        h.s2 = s2;
        int s3 = ~s2 & s0;
        h.s3 = s3;
        int s4 = h.s4;
        // h.s5 is written three times, here, in the next statement and inside the s8 expression;
        // only the last value, s5_2 ^ s7, stays in the state.
        int s5_1 = h.s5 = s4 | s3;
        int s6 = h.s6;
        int s5_2 = h.s5 = s5_1 & ~s6;
        int s7 = h.s7 ^ s2;
        h.s7 = s7;
        // Java evaluates the left operand first, so h.s5 is assigned before h.s8 is read. In these
        // chained expressions a field read on the right of ^ sees any assignment made earlier in
        // the same expression, so splitting them into separate statements must keep that order.
        int s8 = h.s8 = (h.s5 = s5_2 ^ s7) ^ h.s8;
        int s9_1 = h.s9 = s7 ^ h.s9;
        int s10 = h.s10;
        // h.s9 briefly holds s9_1 & s10 before being XORed with h.s11, which is read here before
        // the next statement overwrites it.
        int s9_2 = h.s9 = (h.s9 = s9_1 & s10) ^ h.s11;
        // h.s12 is read before its own updates below, so s11 mixes in the value h.s12 had on
        // entry.
        int s11 = (h.s11 = (h.s11 = s2 ^ s4) & s6) ^ h.s12;
        h.s11 = s11;
        int s12_1 = h.s12 = s11 ^ (h.s12 = s10 & s11);
        int s17 = h.s17;
        int s16 = h.s16 = (h.s12 = s9_2 ^ (h.s12 = s12_1 | s17)) ^ h.s16;
        // The innermost h.s18 on the right is still the entry value, and h.s12 is reassigned
        // inside this expression. The result is stored into h.s18 four times, and the last one,
        // the AND with ~s17, is what remains.
        int s18 = h.s18 = (h.s18 = (h.s18 = ~(h.s18 = (h.s12 = (h.s12 = s4 | s2) ^ s0) ^ h.s18) & s10)
                ^ h.s19) & ~s17;
        int s19_1 = h.s19 = ~(h.s19 = (h.s19 = ~s4 & s2) ^ s1) & s6;
        int s12_2 = h.s12 = ~(h.s12 = (h.s12 = s4 | s2) ^ h.s20) & s6;
        // Clears in h.s21 every bit that is set in the entry value of s0; for example 0b1111 &=
        // ~0b1100 leaves 0b0011.
        int s21 = h.s21 &= ~s0;
        int s24_1 = (h.s23 = (h.s21 = h.s22 ^ s21) ^ h.s23) ^ h.s24;
        h.s24 = s24_1;
        int s27 = h.s27;
        int s23_1 = h.s23 = s27 | s24_1;
        int s28 = h.s28;
        int s23_2 = h.s23 = s23_1 ^ s28;
        int s26 = h.s26 ^ s23_2;
        h.s26 = s26;
        int s25 = (h.s24 = (h.s24 = s24_1 & s27) ^ s28) ^ h.s25;
        h.s25 = s25;
        // From here on s0_2 is the updated h.s0; with the example s0 = 0b1100 and s1 = 0b1010 it
        // is 0b0110. Later steps read s0_2, while the local s0 keeps the entry value.
        int s0_2 = s0 ^ s1;
        h.s0 = s0_2;
        int s19_2 = h.s19 = ~(h.s19 = (h.s24 = s2 ^ (h.s24 = ~s4 & s0_2)) ^ s19_1) & s10;
        int s12_3 = h.s12 = (h.s12 = (h.s24 = (h.s24 = s4 | s0_2) ^ s0_2) ^ s12_2) & s10;
        // h.s29 is folded with s0_2, s6, s10, s3, s17 and s8 in that nesting order. The final XOR
        // with the entry h.s14 gives the new h.s14, which is emitted as output word 4 at bytes 16
        // to 19.
        int s14 = (h.s29 = s8
                ^ (h.s29 = (h.s29 = s3 ^ (h.s29 = (h.s29 = (h.s29 ^= s0_2) & s6) & s10)) | s17))
                ^ h.s14;
        h.s14 = s14;
        // h.s4 changes only here, after every step that needed its entry value through the local
        // s4.
        int s4_2 = s4 ^ s0_2;
        h.s4 = s4_2;
        // h.s13 first receives the XOR chain and the following statement stores its complement, so
        // both the state and output word 2 hold the inverted value.
        int s13 = ~(h.s13 = (h.s31 = (h.s19 = s19_2 ^ (h.s30 ^= s4_2)) ^ h.s31) ^ h.s13);
        h.s13 = s13;
        // h.s18, set earlier, is overwritten again here with a value built from the local s18 of
        // that earlier step, and the result updates h.s15.
        int s15 = (h.s18 = (h.s12 = (h.s32 = (h.s32 = (h.s32 = s0_2 ^ h.s32) & s6) ^ s4_2) ^ s12_3) ^ s18)
                ^ h.s15;
        h.s15 = s15;
        int s33 = h.s33;
        // Each word goes out least significant byte first: a word of 0x12345678 writes 0x78, 0x56,
        // 0x34, 0x12 to bytes 0 to 3. The mask ~0xFFFFFF keeps only the top eight bits before the
        // unsigned shift, giving the same byte as a plain >>> 24. A buffer shorter than 256 bytes
        // throws ArrayIndexOutOfBoundsException part way through, after the state has already been
        // rewritten.
        output[0] = (byte) s33;
        output[1] = (byte) (s33 >>> 8);
        output[2] = (byte) (s33 >>> 16);
        output[3] = (byte) ((s33 & ~0xFFFFFF) >>> 24);
        int s34 = h.s34;
        output[4] = (byte) s34;
        output[5] = (byte) (s34 >>> 8);
        output[6] = (byte) (s34 >>> 16);
        output[7] = (byte) ((s34 & ~0xFFFFFF) >>> 24);
        // s13 is the complement computed above rather than a fresh read of h.s13, though the two
        // are equal at this point.
        output[8] = (byte) s13;
        output[9] = (byte) (s13 >>> 8);
        output[10] = (byte) (s13 >>> 16);
        output[11] = (byte) ((s13 & ~0xFFFFFF) >>> 24);
        int s35 = h.s35;
        output[12] = (byte) s35;
        output[13] = (byte) (s35 >>> 8);
        output[14] = (byte) (s35 >>> 16);
        output[15] = (byte) ((s35 & ~0xFFFFFF) >>> 24);
        // s14, s15, s16, s25 and s26 are likewise the values this call has just stored, so they
        // reflect the mixing steps, not the entry state.
        output[16] = (byte) s14;
        output[17] = (byte) (s14 >>> 8);
        output[18] = (byte) (s14 >>> 16);
        output[19] = (byte) ((s14 & ~0xFFFFFF) >>> 24);
        int s36 = h.s36;
        output[20] = (byte) s36;
        output[21] = (byte) (s36 >>> 8);
        output[22] = (byte) (s36 >>> 16);
        output[23] = (byte) ((s36 & ~0xFFFFFF) >>> 24);
        int s37 = h.s37;
        output[24] = (byte) s37;
        output[25] = (byte) (s37 >>> 8);
        output[26] = (byte) (s37 >>> 16);
        output[27] = (byte) ((s37 & ~0xFFFFFF) >>> 24);
        // s10 was read on entry and no step here writes h.s10, so this word is the unchanged state
        // value.
        output[28] = (byte) s10;
        output[29] = (byte) (s10 >>> 8);
        output[30] = (byte) (s10 >>> 16);
        output[31] = (byte) ((s10 & ~0xFFFFFF) >>> 24);
        int s38 = h.s38;
        output[32] = (byte) s38;
        output[33] = (byte) (s38 >>> 8);
        output[34] = (byte) (s38 >>> 16);
        output[35] = (byte) ((s38 & ~0xFFFFFF) >>> 24);
        int s39 = h.s39;
        output[36] = (byte) s39;
        output[37] = (byte) (s39 >>> 8);
        output[38] = (byte) (s39 >>> 16);
        output[39] = (byte) ((s39 & ~0xFFFFFF) >>> 24);
        int s40 = h.s40;
        output[40] = (byte) s40;
        output[41] = (byte) (s40 >>> 8);
        output[42] = (byte) (s40 >>> 16);
        output[43] = (byte) ((s40 & ~0xFFFFFF) >>> 24);
        int s41 = h.s41;
        output[44] = (byte) s41;
        output[45] = (byte) (s41 >>> 8);
        output[46] = (byte) (s41 >>> 16);
        output[47] = (byte) ((s41 & ~0xFFFFFF) >>> 24);
        int s42 = h.s42;
        output[48] = (byte) s42;
        output[49] = (byte) (s42 >>> 8);
        output[50] = (byte) (s42 >>> 16);
        output[51] = (byte) ((s42 & ~0xFFFFFF) >>> 24);
        int s43 = h.s43;
        output[52] = (byte) s43;
        output[53] = (byte) (s43 >>> 8);
        output[54] = (byte) (s43 >>> 16);
        output[55] = (byte) ((s43 & ~0xFFFFFF) >>> 24);
        int s44 = h.s44;
        output[56] = (byte) s44;
        output[57] = (byte) (s44 >>> 8);
        output[58] = (byte) (s44 >>> 16);
        output[59] = (byte) ((s44 & ~0xFFFFFF) >>> 24);
        int s45 = h.s45;
        output[60] = (byte) s45;
        output[61] = (byte) (s45 >>> 8);
        output[62] = (byte) (s45 >>> 16);
        output[63] = (byte) ((s45 & ~0xFFFFFF) >>> 24);
        output[64] = (byte) s15;
        output[65] = (byte) (s15 >>> 8);
        output[66] = (byte) (s15 >>> 16);
        output[67] = (byte) ((s15 & ~0xFFFFFF) >>> 24);
        int s46 = h.s46;
        output[68] = (byte) s46;
        output[69] = (byte) (s46 >>> 8);
        output[70] = (byte) (s46 >>> 16);
        output[71] = (byte) ((s46 & ~0xFFFFFF) >>> 24);
        int s47 = h.s47;
        output[72] = (byte) s47;
        output[73] = (byte) (s47 >>> 8);
        output[74] = (byte) (s47 >>> 16);
        output[75] = (byte) ((s47 & ~0xFFFFFF) >>> 24);
        int s48 = h.s48;
        output[76] = (byte) s48;
        output[77] = (byte) (s48 >>> 8);
        output[78] = (byte) (s48 >>> 16);
        output[79] = (byte) ((s48 & ~0xFFFFFF) >>> 24);
        int s49 = h.s49;
        output[80] = (byte) s49;
        output[81] = (byte) (s49 >>> 8);
        output[82] = (byte) (s49 >>> 16);
        output[83] = (byte) ((s49 & ~0xFFFFFF) >>> 24);
        int s50 = h.s50;
        output[84] = (byte) s50;
        output[85] = (byte) (s50 >>> 8);
        output[86] = (byte) (s50 >>> 16);
        output[87] = (byte) ((s50 & ~0xFFFFFF) >>> 24);
        output[88] = (byte) s16;
        output[89] = (byte) (s16 >>> 8);
        output[90] = (byte) (s16 >>> 16);
        output[91] = (byte) ((s16 & ~0xFFFFFF) >>> 24);
        // Words are not emitted in field-number order: s52 comes before s51 here, and s87 is
        // placed at bytes 216 to 219 ahead of s79.
        int s52 = h.s52;
        output[92] = (byte) s52;
        output[93] = (byte) (s52 >>> 8);
        output[94] = (byte) (s52 >>> 16);
        output[95] = (byte) ((s52 & ~0xFFFFFF) >>> 24);
        int s51 = h.s51;
        output[96] = (byte) s51;
        output[97] = (byte) (s51 >>> 8);
        output[98] = (byte) (s51 >>> 16);
        output[99] = (byte) ((s51 & ~0xFFFFFF) >>> 24);
        int s53 = h.s53;
        output[100] = (byte) s53;
        output[101] = (byte) (s53 >>> 8);
        output[102] = (byte) (s53 >>> 16);
        output[103] = (byte) ((s53 & ~0xFFFFFF) >>> 24);
        int s54 = h.s54;
        output[104] = (byte) s54;
        output[105] = (byte) (s54 >>> 8);
        output[106] = (byte) (s54 >>> 16);
        output[107] = (byte) ((s54 & ~0xFFFFFF) >>> 24);
        int s55 = h.s55;
        output[108] = (byte) s55;
        output[109] = (byte) (s55 >>> 8);
        output[110] = (byte) (s55 >>> 16);
        output[111] = (byte) ((s55 & ~0xFFFFFF) >>> 24);
        int s56 = h.s56;
        output[112] = (byte) s56;
        output[113] = (byte) (s56 >>> 8);
        output[114] = (byte) (s56 >>> 16);
        output[115] = (byte) ((s56 & ~0xFFFFFF) >>> 24);
        int s57 = h.s57;
        output[116] = (byte) s57;
        output[117] = (byte) (s57 >>> 8);
        output[118] = (byte) (s57 >>> 16);
        output[119] = (byte) ((s57 & ~0xFFFFFF) >>> 24);
        int s58 = h.s58;
        output[120] = (byte) s58;
        output[121] = (byte) (s58 >>> 8);
        output[122] = (byte) (s58 >>> 16);
        output[123] = (byte) ((s58 & ~0xFFFFFF) >>> 24);
        int s59 = h.s59;
        output[124] = (byte) s59;
        output[125] = (byte) (s59 >>> 8);
        output[126] = (byte) (s59 >>> 16);
        output[127] = (byte) ((s59 & ~0xFFFFFF) >>> 24);
        int s60 = h.s60;
        output[128] = (byte) s60;
        output[129] = (byte) (s60 >>> 8);
        output[130] = (byte) (s60 >>> 16);
        output[131] = (byte) ((s60 & ~0xFFFFFF) >>> 24);
        int s61 = h.s61;
        output[132] = (byte) s61;
        output[133] = (byte) (s61 >>> 8);
        output[134] = (byte) (s61 >>> 16);
        output[135] = (byte) ((s61 & ~0xFFFFFF) >>> 24);
        int s62 = h.s62;
        output[136] = (byte) s62;
        output[137] = (byte) (s62 >>> 8);
        output[138] = (byte) (s62 >>> 16);
        output[139] = (byte) ((s62 & ~0xFFFFFF) >>> 24);
        int s63 = h.s63;
        output[140] = (byte) s63;
        output[141] = (byte) (s63 >>> 8);
        output[142] = (byte) (s63 >>> 16);
        output[143] = (byte) ((s63 & ~0xFFFFFF) >>> 24);
        int s64 = h.s64;
        output[144] = (byte) s64;
        output[145] = (byte) (s64 >>> 8);
        output[146] = (byte) (s64 >>> 16);
        output[147] = (byte) ((s64 & ~0xFFFFFF) >>> 24);
        int s65 = h.s65;
        output[148] = (byte) s65;
        output[149] = (byte) (s65 >>> 8);
        output[150] = (byte) (s65 >>> 16);
        output[151] = (byte) ((s65 & ~0xFFFFFF) >>> 24);
        int s66 = h.s66;
        output[152] = (byte) s66;
        output[153] = (byte) (s66 >>> 8);
        output[154] = (byte) (s66 >>> 16);
        output[155] = (byte) ((s66 & ~0xFFFFFF) >>> 24);
        int s67 = h.s67;
        output[156] = (byte) s67;
        output[157] = (byte) (s67 >>> 8);
        output[158] = (byte) (s67 >>> 16);
        output[159] = (byte) ((s67 & ~0xFFFFFF) >>> 24);
        int s68 = h.s68;
        output[160] = (byte) s68;
        output[161] = (byte) (s68 >>> 8);
        output[162] = (byte) (s68 >>> 16);
        output[163] = (byte) ((s68 & ~0xFFFFFF) >>> 24);
        int s69 = h.s69;
        output[164] = (byte) s69;
        output[165] = (byte) (s69 >>> 8);
        output[166] = (byte) (s69 >>> 16);
        output[167] = (byte) ((s69 & ~0xFFFFFF) >>> 24);
        int s70 = h.s70;
        output[168] = (byte) s70;
        output[169] = (byte) (s70 >>> 8);
        output[170] = (byte) (s70 >>> 16);
        output[171] = (byte) ((s70 & ~0xFFFFFF) >>> 24);
        int s71 = h.s71;
        output[172] = (byte) s71;
        output[173] = (byte) (s71 >>> 8);
        output[174] = (byte) (s71 >>> 16);
        output[175] = (byte) ((s71 & ~0xFFFFFF) >>> 24);
        int s72 = h.s72;
        output[176] = (byte) s72;
        output[177] = (byte) (s72 >>> 8);
        output[178] = (byte) (s72 >>> 16);
        output[179] = (byte) ((s72 & ~0xFFFFFF) >>> 24);
        // s1 is emitted as read on entry; only h.s0, which is derived from it, was changed.
        output[180] = (byte) s1;
        output[181] = (byte) (s1 >>> 8);
        output[182] = (byte) (s1 >>> 16);
        output[183] = (byte) ((s1 & ~0xFFFFFF) >>> 24);
        int s73 = h.s73;
        output[184] = (byte) s73;
        output[185] = (byte) (s73 >>> 8);
        output[186] = (byte) (s73 >>> 16);
        output[187] = (byte) ((s73 & ~0xFFFFFF) >>> 24);
        int s74 = h.s74;
        output[188] = (byte) s74;
        output[189] = (byte) (s74 >>> 8);
        output[190] = (byte) (s74 >>> 16);
        output[191] = (byte) ((s74 & ~0xFFFFFF) >>> 24);
        int s75 = h.s75;
        output[192] = (byte) s75;
        output[193] = (byte) (s75 >>> 8);
        output[194] = (byte) (s75 >>> 16);
        output[195] = (byte) ((s75 & ~0xFFFFFF) >>> 24);
        int s76 = h.s76;
        output[196] = (byte) s76;
        output[197] = (byte) (s76 >>> 8);
        output[198] = (byte) (s76 >>> 16);
        output[199] = (byte) ((s76 & ~0xFFFFFF) >>> 24);
        int s77 = h.s77;
        output[200] = (byte) s77;
        output[201] = (byte) (s77 >>> 8);
        output[202] = (byte) (s77 >>> 16);
        output[203] = (byte) ((s77 & ~0xFFFFFF) >>> 24);
        int s78 = h.s78;
        output[204] = (byte) s78;
        output[205] = (byte) (s78 >>> 8);
        output[206] = (byte) (s78 >>> 16);
        output[207] = (byte) ((s78 & ~0xFFFFFF) >>> 24);
        // s25 and s26 both come out of the s23 and s24 steps, so bytes 208 to 211 and 248 to 251
        // depend on h.s21 through h.s28 and on the entry s0.
        output[208] = (byte) s25;
        output[209] = (byte) (s25 >>> 8);
        output[210] = (byte) (s25 >>> 16);
        output[211] = (byte) ((s25 & ~0xFFFFFF) >>> 24);
        // s6 is emitted as read on entry, since no step writes h.s6.
        output[212] = (byte) s6;
        output[213] = (byte) (s6 >>> 8);
        output[214] = (byte) (s6 >>> 16);
        output[215] = (byte) ((s6 & ~0xFFFFFF) >>> 24);
        int s87 = h.s87;
        output[216] = (byte) s87;
        output[217] = (byte) (s87 >>> 8);
        output[218] = (byte) (s87 >>> 16);
        output[219] = (byte) ((s87 & ~0xFFFFFF) >>> 24);
        int s79 = h.s79;
        output[220] = (byte) s79;
        output[221] = (byte) (s79 >>> 8);
        output[222] = (byte) (s79 >>> 16);
        output[223] = (byte) ((s79 & ~0xFFFFFF) >>> 24);
        int s80 = h.s80;
        output[224] = (byte) s80;
        output[225] = (byte) (s80 >>> 8);
        output[226] = (byte) (s80 >>> 16);
        output[227] = (byte) ((s80 & ~0xFFFFFF) >>> 24);
        int s81 = h.s81;
        output[228] = (byte) s81;
        output[229] = (byte) (s81 >>> 8);
        output[230] = (byte) (s81 >>> 16);
        output[231] = (byte) ((s81 & ~0xFFFFFF) >>> 24);
        int s82 = h.s82;
        output[232] = (byte) s82;
        output[233] = (byte) (s82 >>> 8);
        output[234] = (byte) (s82 >>> 16);
        output[235] = (byte) ((s82 & ~0xFFFFFF) >>> 24);
        int s83 = h.s83;
        output[236] = (byte) s83;
        output[237] = (byte) (s83 >>> 8);
        output[238] = (byte) (s83 >>> 16);
        output[239] = (byte) ((s83 & ~0xFFFFFF) >>> 24);
        int s84 = h.s84;
        output[240] = (byte) s84;
        output[241] = (byte) (s84 >>> 8);
        output[242] = (byte) (s84 >>> 16);
        output[243] = (byte) ((s84 & ~0xFFFFFF) >>> 24);
        int s85 = h.s85;
        output[244] = (byte) s85;
        output[245] = (byte) (s85 >>> 8);
        output[246] = (byte) (s85 >>> 16);
        output[247] = (byte) ((s85 & ~0xFFFFFF) >>> 24);
        output[248] = (byte) s26;
        output[249] = (byte) (s26 >>> 8);
        output[250] = (byte) (s26 >>> 16);
        output[251] = (byte) ((s26 & ~0xFFFFFF) >>> 24);
        // The last word fills bytes 252 to 255, the highest index written, so output must hold at
        // least 256 bytes.
        int s86 = h.s86;
        output[252] = (byte) s86;
        output[253] = (byte) (s86 >>> 8);
        output[254] = (byte) (s86 >>> 16);
        output[255] = (byte) ((s86 & ~0xFFFFFF) >>> 24);
    }
}
