/*
 * Describes which TLS versions and cipher suites a socket connection may use. A null array means
 * all enabled ones are allowed, which toString prints as "[all enabled]". The static block builds
 * specs through u2_2 builders: e allows sixteen suites over TLS 1.3 and 1.2, and f has TLS turned
 * off and no lists. b() tests a socket against a spec, while a() and c() turn the stored names
 * back into typed lists.
 */
package oc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

import l.u2_2;

public final class i {
    public static final i e;
    public static final i f;
    /**
     * When false, equals, hashCode and toString ignore the other three fields.
     */
    public final boolean a;
    public final boolean b;
    public final String[] c;
    public final String[] d;

    static {
        // restrictedSuites holds the first nine entries of approvedSuites in the same order;
        // approvedSuites appends seven more.
        h_2[] approvedSuites = new h_2[16];
        h_2[] restrictedSuites = new h_2[9];
        restrictedSuites[0] = h_2.r;
        restrictedSuites[1] = h_2.s;
        restrictedSuites[2] = h_2.t;
        restrictedSuites[3] = h_2.l;
        restrictedSuites[4] = h_2.n;
        restrictedSuites[5] = h_2.m;
        restrictedSuites[6] = h_2.o;
        restrictedSuites[7] = h_2.q;
        restrictedSuites[8] = h_2.p;
        approvedSuites[0] = h_2.r;
        approvedSuites[1] = h_2.s;
        approvedSuites[2] = h_2.t;
        approvedSuites[3] = h_2.l;
        approvedSuites[4] = h_2.n;
        approvedSuites[5] = h_2.m;
        approvedSuites[6] = h_2.o;
        approvedSuites[7] = h_2.q;
        approvedSuites[8] = h_2.p;
        approvedSuites[9] = h_2.j;
        approvedSuites[10] = h_2.k;
        approvedSuites[11] = h_2.h;
        approvedSuites[12] = h_2.i;
        approvedSuites[13] = h_2.f;
        approvedSuites[14] = h_2.g;
        approvedSuites[15] = h_2.e;
        u2_2 restrictedBuilder = new u2_2();
        restrictedBuilder.c(Arrays.copyOf(restrictedSuites, 9));
        // allVersions is filled in two stages: TLS 1.3 and 1.2 here, then TLS 1.1 and 1.0 just
        // before the third builder reads it.
        f0_2[] allVersions = new f0_2[4];
        f0_2[] modernVersions = new f0_2[2];
        f0_2[] restrictedVersions = new f0_2[2];
        restrictedVersions[0] = f0_2.TLS_1_3;
        restrictedVersions[1] = f0_2.TLS_1_2;
        modernVersions[0] = f0_2.TLS_1_3;
        modernVersions[1] = f0_2.TLS_1_2;
        restrictedBuilder.e(restrictedVersions);
        restrictedBuilder.b = true;
        restrictedBuilder.a();
        u2_2 modernBuilder = new u2_2();
        modernBuilder.c(Arrays.copyOf(approvedSuites, 16));
        allVersions[0] = f0_2.TLS_1_3;
        allVersions[1] = f0_2.TLS_1_2;
        modernBuilder.e(modernVersions);
        modernBuilder.b = true;
        e = modernBuilder.a();
        u2_2 compatibleBuilder = new u2_2();
        compatibleBuilder.c(Arrays.copyOf(approvedSuites, 16));
        allVersions[2] = f0_2.TLS_1_1;
        allVersions[3] = f0_2.TLS_1_0;
        compatibleBuilder.e(allVersions);
        compatibleBuilder.b = true;
        compatibleBuilder.a();
        // f holds null lists, but since its TLS flag is false, toString prints only
        // "ConnectionSpec()".
        f = new i(false, false, null, null);
    }

    public i(boolean tlsEnabled, boolean supportsTlsExtensions, String[] cipherSuites, String[] tlsVersions) {
        this.a = tlsEnabled;
        this.b = supportsTlsExtensions;
        this.c = cipherSuites;
        this.d = tlsVersions;
    }

    /**
     * Maps each stored suite name through h_2.b.c, then passes the list to ya.l_2.o0. Returns
     * null, not an empty list, when no suites are set.
     */
    public final List a() {
        String[] strArr = this.c;
        if (strArr != null) {
            ArrayList arrayList = new ArrayList(strArr.length);
            for (String str : strArr) {
                arrayList.add(h_2.b.c(str));
            }
            return ya.l_2.o0(arrayList);
        }
        return null;
    }

    /**
     * A spec with TLS off never matches. Otherwise each list that is not null must pass pc.b_2.i
     * against what the socket has enabled: versions compared with ab.b_2.f and suites with h_2.c.
     * A null list passes without a check.
     */
    public final boolean b(SSLSocket sSLSocket) {
        String[] strArr;
        if (!this.a || ((strArr = this.d) != null && !pc.b_2.i(strArr, sSLSocket.getEnabledProtocols(), ab.b_2.f))) {
            return false;
        }
        String[] strArr2 = this.c;
        return strArr2 == null || pc.b_2.i(strArr2, sSLSocket.getEnabledCipherSuites(), h_2.c);
    }

    public final List c() {
        String[] strArr = this.d;
        if (strArr != null) {
            ArrayList arrayList = new ArrayList(strArr.length);
            for (String str : strArr) {
                arrayList.add(bb.g_2.p(str));
            }
            return ya.l_2.o0(arrayList);
        }
        return null;
    }

    /**
     * Two specs with TLS off are equal whatever their arrays hold. With TLS on, both arrays and
     * the extensions flag must match.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof i)) {
            return false;
        }
        if (obj != this) {
            i other = (i) obj;
            boolean otherTls = other.a;
            boolean tls = this.a;
            if (tls != otherTls || (tls && (!Arrays.equals(this.c, other.c) || !Arrays.equals(this.d, other.d) || this.b != other.b))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Matches equals: every TLS-off spec hashes to 17. For example, with TLS on, both arrays null
     * and extensions true: (527+0)*31 = 16337, then 16337*31 = 506447, plus 0, giving 506447. A
     * false extensions flag adds 1.
     */
    public final int hashCode() {
        if (this.a) {
            String[] strArr = this.c;
            int hashCode = (527 + (strArr != null ? Arrays.hashCode(strArr) : 0)) * 31;
            String[] strArr2 = this.d;
            return ((hashCode + (strArr2 != null ? Arrays.hashCode(strArr2) : 0)) * 31) + (!this.b ? 1 : 0);
        }
        return 17;
    }

    public final String toString() {
        if (!this.a) {
            return "ConnectionSpec()";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("ConnectionSpec(cipherSuites=");
        // Objects.toString swaps in the placeholder text when a() returns null.
        sb.append(Objects.toString(a(), "[all enabled]"));
        sb.append(", tlsVersions=");
        sb.append(Objects.toString(c(), "[all enabled]"));
        sb.append(", supportsTlsExtensions=");
        return m6.l_2.l(sb, this.b, ')');
    }
}
