// Stand-in for the date-picker listener the code names g.f.a.c.h.c_2 (library unidentified; the registry does not serve it).
package g.f.a.c.h;

public interface c_2 {

    /** The picked date; month 1 to 12. */
    void a(int year, int month, int day);
}
