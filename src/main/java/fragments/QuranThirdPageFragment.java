package fragments;

import c2.v_2;

/**
 * Third page of the main screen's pager.
 */
public class QuranThirdPageFragment extends v_2 {
}
