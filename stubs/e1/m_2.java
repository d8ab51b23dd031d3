// Stand-in for compose-ui-unit's LayoutDirection (type only).
package e1;

public enum m_2 {
    Ltr, Rtl
}
