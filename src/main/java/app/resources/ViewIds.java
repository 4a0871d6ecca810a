/*
 * Holds public static int ids, each named by its own value in hexadecimal under the shared upper
 * half 0x7F08. The values range from 0x7F08005B (2131230811) to 0x7F08021D (2131231261). Every
 * name spells its value, and Java rejects two fields with the same name, so no two fields here can
 * hold the same value. Several ascending runs are interleaved line by line, so the file isn't
 * sorted and lookups go by name. The fields are non-final, so their values are read at run time
 * rather than inlined, and the first read triggers class initialization.
 */
package app.resources;

/**
 * With only static fields and the abstract modifier, the class has no instance state and can't be
 * instantiated with new.
 */
public abstract class ViewIds
{
    /**
     * 0x7F080000 is 2131230720, and 0x9A = 154, so 2131230720 + 154 = 2131230874. Subtracting
     * 2131230720 from any value here recovers the low part its name spells.
     */
    public static int VIEW_7F08009A = 2131230874;
    /**
     * 0xEB = 235, and 2131230720 + 235 = 2131230955. This field starts a second run that climbs
     * one entry per group of lines, beside the run begun just above.
     */
    public static int VIEW_7F0800EB = 2131230955;
    /**
     * 0x12C = 300 gives 2131231020. Low parts above 0xFF simply carry into the third hex digit,
     * while the upper half 0x7F08 stays the same.
     */
    public static int VIEW_7F08012C = 2131231020;
    public static int VIEW_7F080178 = 2131231096;
    public static int VIEW_7F0801AC = 2131231148;
    /**
     * 0x1F1 = 497 gives 2131231217, the start of the run holding the largest values.
     */
    public static int VIEW_7F0801F1 = 2131231217;
    public static int VIEW_7F08009B = 2131230875;
    public static int VIEW_7F0800EC = 2131230956;
    public static int VIEW_7F08012D = 2131231021;
    public static int VIEW_7F080179 = 2131231097;
    public static int VIEW_7F0801AD = 2131231149;
    public static int VIEW_7F0801F2 = 2131231218;
    /**
     * 0x9D follows 0x9B with a step of two. Values within a run need not be consecutive, so no id
     * can be derived from its neighbour by arithmetic.
     */
    public static int VIEW_7F08009D = 2131230877;
    public static int VIEW_7F0800ED = 2131230957;
    public static int VIEW_7F08012E = 2131231022;
    public static int VIEW_7F08017A = 2131231098;
    public static int VIEW_7F0801AE = 2131231150;
    public static int VIEW_7F0801F3 = 2131231219;
    public static int VIEW_7F08009E = 2131230878;
    public static int VIEW_7F0800EE = 2131230958;
    public static int VIEW_7F08012F = 2131231023;
    public static int VIEW_7F08017B = 2131231099;
    public static int VIEW_7F0801AF = 2131231151;
    public static int VIEW_7F0801F4 = 2131231220;
    public static int VIEW_7F08009F = 2131230879;
    public static int VIEW_7F0800EF = 2131230959;
    /**
     * 0x130 = 304, so this holds 2131231024.
     */
    public static int VIEW_7F080130 = 2131231024;
    public static int VIEW_7F08017C = 2131231100;
    public static int VIEW_7F0801B0 = 2131231152;
    public static int VIEW_7F0801F5 = 2131231221;
    public static int VIEW_7F0800A2 = 2131230882;
    public static int VIEW_7F0800F1 = 2131230961;
    public static int VIEW_7F080131 = 2131231025;
    public static int VIEW_7F08017D = 2131231101;
    public static int VIEW_7F0801B1 = 2131231153;
    public static int VIEW_7F0801F6 = 2131231222;
    public static int VIEW_7F0800A3 = 2131230883;
    public static int VIEW_7F0800F2 = 2131230962;
    public static int VIEW_7F080132 = 2131231026;
    public static int VIEW_7F08017E = 2131231102;
    public static int VIEW_7F0801B2 = 2131231154;
    public static int VIEW_7F0801F7 = 2131231223;
    public static int VIEW_7F0800A4 = 2131230884;
    public static int VIEW_7F0800F3 = 2131230963;
    public static int VIEW_7F080133 = 2131231027;
    public static int VIEW_7F08017F = 2131231103;
    public static int VIEW_7F0801B3 = 2131231155;
    public static int VIEW_7F0801F8 = 2131231224;
    public static int VIEW_7F0800A5 = 2131230885;
    public static int VIEW_7F0800F4 = 2131230964;
    public static int VIEW_7F080134 = 2131231028;
    /**
     * 0x180 = 384, giving 2131231104.
     */
    public static int VIEW_7F080180 = 2131231104;
    public static int VIEW_7F0801B4 = 2131231156;
    /**
     * 0x1FA follows 0x1F8 in this run, a step of two rather than one.
     */
    public static int VIEW_7F0801FA = 2131231226;
    public static int VIEW_7F0800A9 = 2131230889;
    public static int VIEW_7F0800F5 = 2131230965;
    public static int VIEW_7F080135 = 2131231029;
    public static int VIEW_7F080181 = 2131231105;
    public static int VIEW_7F0801B5 = 2131231157;
    public static int VIEW_7F0801FC = 2131231228;
    public static int VIEW_7F0800AA = 2131230890;
    public static int VIEW_7F0800F6 = 2131230966;
    public static int VIEW_7F080136 = 2131231030;
    public static int VIEW_7F080182 = 2131231106;
    public static int VIEW_7F0801B6 = 2131231158;
    public static int VIEW_7F0801FD = 2131231229;
    public static int VIEW_7F0800AB = 2131230891;
    public static int VIEW_7F0800F7 = 2131230967;
    public static int VIEW_7F080137 = 2131231031;
    public static int VIEW_7F080183 = 2131231107;
    public static int VIEW_7F0801B7 = 2131231159;
    public static int VIEW_7F0801FE = 2131231230;
    public static int VIEW_7F0800AC = 2131230892;
    public static int VIEW_7F0800F8 = 2131230968;
    public static int VIEW_7F080138 = 2131231032;
    public static int VIEW_7F080184 = 2131231108;
    public static int VIEW_7F0801B8 = 2131231160;
    /**
     * 0x201 = 513 gives 2131231233. The run jumps here from 0x1FE and jumps again to 0x211 a few
     * lines below.
     */
    public static int VIEW_7F080201 = 2131231233;
    public static int VIEW_7F0800AD = 2131230893;
    public static int VIEW_7F0800F9 = 2131230969;
    public static int VIEW_7F080139 = 2131231033;
    public static int VIEW_7F080185 = 2131231109;
    public static int VIEW_7F0801B9 = 2131231161;
    /**
     * 0x211 = 529, so 2131230720 + 529 = 2131231249.
     */
    public static int VIEW_7F080211 = 2131231249;
    public static int VIEW_7F0800AE = 2131230894;
    public static int VIEW_7F0800FA = 2131230970;
    public static int VIEW_7F08013A = 2131231034;
    public static int VIEW_7F080186 = 2131231110;
    public static int VIEW_7F0801BA = 2131231162;
    public static int VIEW_7F080212 = 2131231250;
    public static int VIEW_7F0800AF = 2131230895;
    public static int VIEW_7F0800FB = 2131230971;
    public static int VIEW_7F08013B = 2131231035;
    public static int VIEW_7F080187 = 2131231111;
    public static int VIEW_7F0801BB = 2131231163;
    public static int VIEW_7F080213 = 2131231251;
    public static int VIEW_7F0800B0 = 2131230896;
    public static int VIEW_7F0800FC = 2131230972;
    public static int VIEW_7F08013C = 2131231036;
    public static int VIEW_7F080188 = 2131231112;
    public static int VIEW_7F0801BC = 2131231164;
    public static int VIEW_7F080215 = 2131231253;
    public static int VIEW_7F0800B1 = 2131230897;
    public static int VIEW_7F0800FD = 2131230973;
    public static int VIEW_7F08013D = 2131231037;
    public static int VIEW_7F080189 = 2131231113;
    public static int VIEW_7F0801BF = 2131231167;
    public static int VIEW_7F080216 = 2131231254;
    /**
     * Every value's top byte is 0x7F, so the sign bit is clear and each value is a positive int
     * below Integer.MAX_VALUE (2147483647).
     */
    public static int VIEW_7F0800B5 = 2131230901;
    public static int VIEW_7F0800FE = 2131230974;
    public static int VIEW_7F08013E = 2131231038;
    public static int VIEW_7F08018A = 2131231114;
    public static int VIEW_7F0801C0 = 2131231168;
    public static int VIEW_7F080217 = 2131231255;
    public static int VIEW_7F0800B9 = 2131230905;
    public static int VIEW_7F0800FF = 2131230975;
    public static int VIEW_7F08013F = 2131231039;
    public static int VIEW_7F08018B = 2131231115;
    public static int VIEW_7F0801C1 = 2131231169;
    public static int VIEW_7F080218 = 2131231256;
    public static int VIEW_7F0800BA = 2131230906;
    /**
     * 0x100 = 256 gives 2131230976. This run passes from 0xFF a group earlier into the next hex
     * place here.
     */
    public static int VIEW_7F080100 = 2131230976;
    public static int VIEW_7F080140 = 2131231040;
    public static int VIEW_7F08018C = 2131231116;
    public static int VIEW_7F0801C2 = 2131231170;
    public static int VIEW_7F080219 = 2131231257;
    public static int VIEW_7F0800C4 = 2131230916;
    public static int VIEW_7F080101 = 2131230977;
    public static int VIEW_7F080141 = 2131231041;
    public static int VIEW_7F08018D = 2131231117;
    public static int VIEW_7F0801C3 = 2131231171;
    public static int VIEW_7F08021A = 2131231258;
    public static int VIEW_7F0800CC = 2131230924;
    public static int VIEW_7F080102 = 2131230978;
    public static int VIEW_7F080142 = 2131231042;
    public static int VIEW_7F08018E = 2131231118;
    public static int VIEW_7F0801C4 = 2131231172;
    public static int VIEW_7F08021B = 2131231259;
    public static int VIEW_7F0800CD = 2131230925;
    public static int VIEW_7F080103 = 2131230979;
    public static int VIEW_7F080143 = 2131231043;
    public static int VIEW_7F08018F = 2131231119;
    public static int VIEW_7F0801C5 = 2131231173;
    public static int VIEW_7F08021C = 2131231260;
    public static int VIEW_7F0800CE = 2131230926;
    public static int VIEW_7F080104 = 2131230980;
    public static int VIEW_7F080144 = 2131231044;
    public static int VIEW_7F080190 = 2131231120;
    public static int VIEW_7F0801C6 = 2131231174;
    /**
     * 0x21D = 541 gives 2131231261, the largest value in the class and the last entry of its run.
     */
    public static int VIEW_7F08021D = 2131231261;
    public static int VIEW_7F0800CF = 2131230927;
    public static int VIEW_7F080105 = 2131230981;
    public static int VIEW_7F080145 = 2131231045;
    public static int VIEW_7F080191 = 2131231121;
    public static int VIEW_7F0801C7 = 2131231175;
    /**
     * 0x5B = 91 gives 2131230811, the smallest value in the class, even though it sits past the
     * middle of the file.
     */
    public static int VIEW_7F08005B = 2131230811;
    public static int VIEW_7F0800D0 = 2131230928;
    public static int VIEW_7F080106 = 2131230982;
    public static int VIEW_7F080146 = 2131231046;
    public static int VIEW_7F080192 = 2131231122;
    public static int VIEW_7F0801C8 = 2131231176;
    public static int VIEW_7F08005C = 2131230812;
    public static int VIEW_7F0800D1 = 2131230929;
    public static int VIEW_7F080108 = 2131230984;
    public static int VIEW_7F080147 = 2131231047;
    public static int VIEW_7F080193 = 2131231123;
    public static int VIEW_7F0801C9 = 2131231177;
    public static int VIEW_7F08005E = 2131230814;
    public static int VIEW_7F0800D2 = 2131230930;
    public static int VIEW_7F080109 = 2131230985;
    public static int VIEW_7F080148 = 2131231048;
    public static int VIEW_7F080194 = 2131231124;
    public static int VIEW_7F0801CA = 2131231178;
    public static int VIEW_7F08005F = 2131230815;
    public static int VIEW_7F0800D3 = 2131230931;
    public static int VIEW_7F08010A = 2131230986;
    /**
     * 0x14C follows 0x148, a gap of four, another case where neighbouring values are not
     * contiguous.
     */
    public static int VIEW_7F08014C = 2131231052;
    public static int VIEW_7F080195 = 2131231125;
    public static int VIEW_7F0801CB = 2131231179;
    public static int VIEW_7F080060 = 2131230816;
    public static int VIEW_7F0800D4 = 2131230932;
    public static int VIEW_7F08010B = 2131230987;
    public static int VIEW_7F08014D = 2131231053;
    public static int VIEW_7F080196 = 2131231126;
    public static int VIEW_7F0801CC = 2131231180;
    public static int VIEW_7F080061 = 2131230817;
    public static int VIEW_7F0800D5 = 2131230933;
    public static int VIEW_7F08010C = 2131230988;
    public static int VIEW_7F08014E = 2131231054;
    public static int VIEW_7F080197 = 2131231127;
    public static int VIEW_7F0801CD = 2131231181;
    public static int VIEW_7F080062 = 2131230818;
    public static int VIEW_7F0800D6 = 2131230934;
    public static int VIEW_7F08010D = 2131230989;
    public static int VIEW_7F08014F = 2131231055;
    /**
     * Like every field here, this one is not final, so it can't label a case in a switch statement
     * and code elsewhere may assign it.
     */
    public static int VIEW_7F080198 = 2131231128;
    public static int VIEW_7F0801CE = 2131231182;
    public static int VIEW_7F080063 = 2131230819;
    public static int VIEW_7F0800D8 = 2131230936;
    public static int VIEW_7F08010E = 2131230990;
    public static int VIEW_7F080150 = 2131231056;
    public static int VIEW_7F080199 = 2131231129;
    public static int VIEW_7F0801CF = 2131231183;
    public static int VIEW_7F080064 = 2131230820;
    public static int VIEW_7F0800D9 = 2131230937;
    public static int VIEW_7F08010F = 2131230991;
    public static int VIEW_7F080151 = 2131231057;
    public static int VIEW_7F08019A = 2131231130;
    public static int VIEW_7F0801D0 = 2131231184;
    public static int VIEW_7F080065 = 2131230821;
    public static int VIEW_7F0800DA = 2131230938;
    /**
     * 0x115 = 277, so 2131230720 + 277 = 2131230997.
     */
    public static int VIEW_7F080115 = 2131230997;
    public static int VIEW_7F080152 = 2131231058;
    public static int VIEW_7F08019B = 2131231131;
    public static int VIEW_7F0801D1 = 2131231185;
    public static int VIEW_7F080066 = 2131230822;
    public static int VIEW_7F0800DB = 2131230939;
    /**
     * 0x118 = 280 gives 2131231000, three above 0x115 on the line group before.
     */
    public static int VIEW_7F080118 = 2131231000;
    public static int VIEW_7F080153 = 2131231059;
    public static int VIEW_7F08019C = 2131231132;
    public static int VIEW_7F0801D2 = 2131231186;
    public static int VIEW_7F080067 = 2131230823;
    public static int VIEW_7F0800DC = 2131230940;
    public static int VIEW_7F080119 = 2131231001;
    public static int VIEW_7F080154 = 2131231060;
    public static int VIEW_7F08019D = 2131231133;
    /**
     * 0x1DC = 476 gives 2131231196. This run jumps from 0x1D2 to 0x1DC and then to 0x1E3.
     */
    public static int VIEW_7F0801DC = 2131231196;
    public static int VIEW_7F080068 = 2131230824;
    public static int VIEW_7F0800DD = 2131230941;
    public static int VIEW_7F08011A = 2131231002;
    public static int VIEW_7F080155 = 2131231061;
    public static int VIEW_7F08019E = 2131231134;
    public static int VIEW_7F0801E3 = 2131231203;
    public static int VIEW_7F080069 = 2131230825;
    public static int VIEW_7F0800DE = 2131230942;
    public static int VIEW_7F08011B = 2131231003;
    public static int VIEW_7F080156 = 2131231062;
    public static int VIEW_7F08019F = 2131231135;
    public static int VIEW_7F0801E4 = 2131231204;
    public static int VIEW_7F08006A = 2131230826;
    public static int VIEW_7F0800DF = 2131230943;
    public static int VIEW_7F08011C = 2131231004;
    /**
     * 0x165 = 357 gives 2131231077. The run jumps here from 0x156, passing over fourteen values.
     */
    public static int VIEW_7F080165 = 2131231077;
    public static int VIEW_7F0801A0 = 2131231136;
    public static int VIEW_7F0801E5 = 2131231205;
    public static int VIEW_7F08006B = 2131230827;
    public static int VIEW_7F0800E0 = 2131230944;
    public static int VIEW_7F08011D = 2131231005;
    public static int VIEW_7F080166 = 2131231078;
    public static int VIEW_7F0801A1 = 2131231137;
    public static int VIEW_7F0801E6 = 2131231206;
    public static int VIEW_7F08006C = 2131230828;
    public static int VIEW_7F0800E1 = 2131230945;
    public static int VIEW_7F080122 = 2131231010;
    public static int VIEW_7F08016B = 2131231083;
    public static int VIEW_7F0801A2 = 2131231138;
    public static int VIEW_7F0801E7 = 2131231207;
    public static int VIEW_7F08006D = 2131230829;
    public static int VIEW_7F0800E2 = 2131230946;
    public static int VIEW_7F080123 = 2131231011;
    public static int VIEW_7F08016F = 2131231087;
    public static int VIEW_7F0801A3 = 2131231139;
    public static int VIEW_7F0801E8 = 2131231208;
    public static int VIEW_7F08006E = 2131230830;
    public static int VIEW_7F0800E3 = 2131230947;
    public static int VIEW_7F080124 = 2131231012;
    public static int VIEW_7F080170 = 2131231088;
    public static int VIEW_7F0801A4 = 2131231140;
    public static int VIEW_7F0801E9 = 2131231209;
    public static int VIEW_7F08006F = 2131230831;
    public static int VIEW_7F0800E4 = 2131230948;
    public static int VIEW_7F080125 = 2131231013;
    public static int VIEW_7F080171 = 2131231089;
    public static int VIEW_7F0801A5 = 2131231141;
    public static int VIEW_7F0801EA = 2131231210;
    public static int VIEW_7F080070 = 2131230832;
    public static int VIEW_7F0800E5 = 2131230949;
    public static int VIEW_7F080126 = 2131231014;
    public static int VIEW_7F080172 = 2131231090;
    public static int VIEW_7F0801A6 = 2131231142;
    public static int VIEW_7F0801EB = 2131231211;
    /**
     * 0x81 = 129 gives 2131230849. The run climbs from 0x70 straight to 0x81.
     */
    public static int VIEW_7F080081 = 2131230849;
    public static int VIEW_7F0800E6 = 2131230950;
    public static int VIEW_7F080127 = 2131231015;
    public static int VIEW_7F080173 = 2131231091;
    public static int VIEW_7F0801A7 = 2131231143;
    public static int VIEW_7F0801EC = 2131231212;
    public static int VIEW_7F080083 = 2131230851;
    public static int VIEW_7F0800E7 = 2131230951;
    public static int VIEW_7F080128 = 2131231016;
    public static int VIEW_7F080174 = 2131231092;
    public static int VIEW_7F0801A8 = 2131231144;
    public static int VIEW_7F0801ED = 2131231213;
    public static int VIEW_7F080084 = 2131230852;
    public static int VIEW_7F0800E8 = 2131230952;
    public static int VIEW_7F080129 = 2131231017;
    public static int VIEW_7F080175 = 2131231093;
    public static int VIEW_7F0801A9 = 2131231145;
    public static int VIEW_7F0801EE = 2131231214;
    public static int VIEW_7F080085 = 2131230853;
    public static int VIEW_7F0800E9 = 2131230953;
    public static int VIEW_7F08012A = 2131231018;
    public static int VIEW_7F080176 = 2131231094;
    public static int VIEW_7F0801AA = 2131231146;
    public static int VIEW_7F0801EF = 2131231215;
    public static int VIEW_7F080086 = 2131230854;
    /**
     * 0xEA = 234 gives 2131230954, one below the value of VIEW_7F0800EB, the second field
     * declared.
     */
    public static int VIEW_7F0800EA = 2131230954;
    public static int VIEW_7F08012B = 2131231019;
    public static int VIEW_7F080177 = 2131231095;
    public static int VIEW_7F0801AB = 2131231147;
    /**
     * 0x1F0 = 496 gives 2131231216, one below the value of VIEW_7F0801F1, the sixth field
     * declared. A new field may be added anywhere in the class, as long as its name still spells
     * its value.
     */
    public static int VIEW_7F0801F0 = 2131231216;
}
