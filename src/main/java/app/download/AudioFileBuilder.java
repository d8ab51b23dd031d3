package app.download;

import app.functions2.QuadHandler;
import app.pages.PageGroup;
import app.pagestate.PageExists;
import app.pagestate.PageInfo;
import app.pagestate.PageRow;
import app.pagestate.PageSelection;

import com.google.android.gms.internal.measurement.u1_2;

import j4.F_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AudioFileBuilder extends L7.i_2 implements QuadHandler {

    public List files;
    public List infos;
    public PageSelection selection;
    public final AudioDownloadManager fileResolver;
    public final int surah;
    public AudioFileBuilder(AudioDownloadManager fileResolver, int surah, J7.d_2 continuation) {
        super(4, continuation);
        this.fileResolver = fileResolver;
        this.surah = surah;
    }

    @Override
    public final Object combine4(Object obj0, Object obj1, Object obj2, Object obj3) {
        List list = (List) obj0;
        List list2 = (List) obj1;
        PageSelection selection = (PageSelection) obj2;
        J7.d_2 continuation = (J7.d_2) obj3;

        // Each call fills a fresh instance and runs p directly, so this builder's own fields are
        // not written.
        AudioFileBuilder manifest = new AudioFileBuilder(fileResolver, surah, continuation);
        manifest.files = list;
        manifest.infos = list2;
        manifest.selection = selection;

        return manifest.p(F7.n_2.a);
    }

    @Override
    public final Object p(Object obj) {
        F_2.U(obj);

        Iterable list = files;
        List list3 = infos;
        PageSelection page = selection;

        Object item = null;
        // Takes the first group whose database id equals surah; when none matches, the whole
        // result is null.
        Iterator iterator = list.iterator();
        while (true) {
            if (iterator.hasNext()) {

                Object next = iterator.next();
                PageGroup download = (PageGroup)next;
                int id = download.info().number;
                if (id == surah) {
                    item = next;
                    break;
                } else {
                    continue;
                }
            } else {
                break;
            }
        }

        PageGroup group = (PageGroup)item;
        if (group == null) {
            return null;
        }

        // Builds one PageRow for each value the range yields, from 1 to 114 in steps of 1, marked
        // by whether the group contains it.
        X7.b_2 intRange = new X7.d_2(1, 114, 1);

        List list5 = new ArrayList<>(G7.o_2.N(intRange));
        Iterator iterator2 = intRange.iterator();

        while (((X7.c_2) iterator2).z) {
            int page2 = ((X7.c_2) iterator2).a();
            // contains takes an Object, so the page number is boxed first.
            boolean containsPage = group.getPages().contains(new Integer(page2));
            list5.add(new PageRow(page2, containsPage));
        }

        File file = fileResolver.getDatabaseFile(group.info());
        // A null file adds no existence entry; otherwise one PageExists records whether the file
        // is on disk.
        PageExists exists = null;
        if (file != null) {
            if (file.exists()) {
                exists = new PageExists(true);
            } else {
                exists = new PageExists(false);
            }
        }

        List list6 = G7.v_2.x;
        if (exists != null) {
            list6 = u1_2.t(exists);
        }

        // The existence entry, when present, goes ahead of the page rows; infos and selection pass
        // through unchanged.
        return new PageInfo(group.info(), G7.m_2.c0(list6, list5), list3, page);
    }
}
