// Stand-in for the consent SDK's (UMP) consent information provider (L2.M_2; the SDK is not
// available here).
package L2;

public class M_2 {
    private final S_2 information;

    public M_2(b_2 client) {
        information = new S_2(client);
    }

    public Object a() {
        return information;
    }
}
