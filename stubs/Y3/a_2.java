// Stand-in for androidx.viewpager's PagerAdapter under the name the code uses: each framework call
// is routed to the short name the subclass overrides.
package Y3;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public abstract class a_2 extends PagerAdapter {
    public abstract void a(ViewPager viewPager, int position, Object item);

    public abstract void b();

    public abstract int c();

    public CharSequence e(int position) {
        return super.getPageTitle(position);
    }

    public abstract Object f(ViewPager viewPager, int position);

    public abstract boolean g(View view, Object item);

    public abstract void i(Parcelable state, ClassLoader classLoader);

    public abstract Parcelable j();

    public abstract void k(Object item);

    public abstract void m(ViewPager viewPager);

    @Override
    public void destroyItem(ViewGroup container, int position, Object item) {
        a((ViewPager) container, position, item);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        b();
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return e(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return f((ViewPager) container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object item) {
        return g(view, item);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader classLoader) {
        i(state, classLoader);
    }

    @Override
    public Parcelable saveState() {
        return j();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object item) {
        k(item);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        m((ViewPager) container);
    }
}
