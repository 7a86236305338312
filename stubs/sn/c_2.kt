// Stands for rssparser's Channel (the com.prof.rssparser builds are not served): the feed's title
// and its items (`x0`, the articles).
package sn

import com.prof.rssparser.Article

class c_2(
    @JvmField val title: String?,
    @JvmField val x0: MutableList<Article>
)
