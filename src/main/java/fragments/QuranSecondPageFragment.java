package fragments;

import c2.v_2;

/**
 * Second page of the main screen's pager.
 */
public class QuranSecondPageFragment extends v_2 {
}
