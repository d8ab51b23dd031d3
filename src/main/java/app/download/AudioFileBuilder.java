package app.download;

import app.functions2.QuadHandler;
import app.pages.PageGroup;
import app.pagestate.PageExists;
import app.pagestate.PageInfo;
import app.pagestate.PageRow;
import app.pagestate.PageSelection;

import j4.F_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AudioFileBuilder extends L7.i_2 implements QuadHandler {

    public List groups;
    public List infos;
    public PageSelection selection;
    public final AudioDownloadManager manager;
    public final int qari;
    public AudioFileBuilder(AudioDownloadManager manager, int qari, J7.d_2 continuation) {
        super(4, continuation);
        this.manager = manager;
        this.qari = qari;
    }

    @Override
    public final Object combine4(Object obj0, Object obj1, Object obj2, Object obj3) {
        List groups = (List) obj0;
        List infos = (List) obj1;
        PageSelection selection = (PageSelection) obj2;
        J7.d_2 continuation = (J7.d_2) obj3;

        // Each call fills a fresh instance and runs p directly, so this builder's own fields are
        // not written.
        AudioFileBuilder builder = new AudioFileBuilder(manager, qari, continuation);
        builder.groups = groups;
        builder.infos = infos;
        builder.selection = selection;

        return builder.p(F7.n_2.a);
    }

    @Override
    public final Object p(Object obj) {
        F_2.U(obj);

        Object item = null;
        // Takes the first group whose reciter number equals qari; when none matches, the whole
        // result is null.
        Iterator iterator = groups.iterator();
        while (true) {
            if (iterator.hasNext()) {

                Object next = iterator.next();
                PageGroup candidate = (PageGroup) next;
                if (candidate.info().number == qari) {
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

        // Builds one PageRow for each surah the range yields, from 1 to 114 in steps of 1, marked
        // by whether the group contains it.
        X7.b_2 intRange = new X7.d_2(1, 114, 1);

        List rows = new ArrayList<>(G7.o_2.N(intRange));
        Iterator iterator2 = intRange.iterator();

        while (((X7.c_2) iterator2).z) {
            int surah = ((X7.c_2) iterator2).a();
            // contains takes an Object, so the surah number is boxed first.
            boolean onDisk = group.getPages().contains(new Integer(surah));
            rows.add(new PageRow(surah, onDisk));
        }

        File file = manager.getDatabaseFile(group.info());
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

        List header = G7.v_2.x;
        if (exists != null) {
            header = CollectionsKt.listOf(exists);
        }

        // The existence entry, when present, goes ahead of the surah rows; infos and selection pass
        // through unchanged.
        return new PageInfo(group.info(), G7.m_2.c0(header, rows), infos, selection);
    }
}
