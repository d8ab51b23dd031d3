package app.bookmark2

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager.widget.ViewPager
import app.session.Session
import app.tiles.TileCacheManager
import bookmark.BookmarkModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.jalrodex.quran.warsh.R

/**
 * The reading screen as its bookmark icon sees it: the page shown ([provider]) and the toolbar
 * item that shows and toggles that page's bookmark ([toolBar], once the menu exists). The icon
 * follows the page as the pager turns.
 */
class Host(activity: AppCompatActivity, pager: ViewPager) {
    val provider = PageProvider(pager)
    var toolBar: ToolBar? = null
    private val model = BookmarkModel.getInstance(activity)
    private val updater = BookmarkStateUpdater(this, TileCacheManager(model))
    private val scope = MainScope()

    init {
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
        })
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = update()
        })
    }

    fun onCreateOptionsMenu(activity: AppCompatActivity, menu: Menu) {
        activity.menuInflater.inflate(R.menu.menu_pager, menu)
        toolBar = ToolBar(menu.findItem(R.id.bookmark))
        update()
    }

    // Adds the page's bookmark, or removes it when there is one.
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.bookmark) return false
        val page = provider.current()
        scope.launch {
            withContext(Dispatchers.IO) {
                val id = model.getBookmarkId(null, null, page)
                if (id == null) model.addBookmark(null, null, page) else model.removeItems(listOf(id), emptyList())
            }
            updater.invoke(Session(page))
        }
        return true
    }

    private fun update() {
        scope.launch { updater.invoke(Session(provider.current())) }
    }

    class PageProvider(private val pager: ViewPager) {
        // Pages are numbered from 1.
        fun current(): Int = pager.currentItem + 1
    }

    class ToolBar(private val item: MenuItem) {
        fun setBookmarked(bookmarked: Boolean) {
            item.isChecked = bookmarked
            item.setIcon(if (bookmarked) android.R.drawable.star_big_on else android.R.drawable.star_big_off)
        }
    }
}
