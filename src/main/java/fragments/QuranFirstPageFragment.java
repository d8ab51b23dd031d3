package fragments;

import c2.v_2;

/**
 * First page of the main screen's pager.
 */
public class QuranFirstPageFragment extends v_2 {
}
