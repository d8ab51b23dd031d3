// Stand-in for androidx.recyclerview RecyclerView.Adapter under the name the code uses.
package I3;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class G_2 extends RecyclerView.Adapter<i0_2> {
    public abstract i0_2 g(ViewGroup parent, int viewType);

    public abstract void e(i0_2 holder, int position);

    public abstract long b(int position);

    public abstract int a();

    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public final i0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(i0_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public final long getItemId(int position) {
        return b(position);
    }

    @Override
    public final int getItemCount() {
        return a();
    }
}
