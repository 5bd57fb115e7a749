/*
 * Fetches three RSS feeds (movie trailers, celebrity interviews and movie news) and shows each as
 * a horizontal list. Once the view exists, init wires the back button, turns it round for
 * right-to-left languages and starts one MoviesFeedSync task per feed. Each task parses its feed
 * off the main thread into a private list. On completion it appends that list to the matching
 * fragment list and refreshes every section that has items. The tasks are kept in feedTasks and
 * cancelled when the view is destroyed, and tapping an item opens its link with an ACTION_VIEW
 * intent.
 */
package com.garletix.worldnoor.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ServerHosts
import com.garletix.worldnoor.databinding.FragmentMoviesBinding
import com.garletix.worldnoor.model.MoviesModel
import com.garletix.worldnoor.ui.adapter.MoviesAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.getDomElement
import com.garletix.worldnoor.utils.getLink
import com.garletix.worldnoor.utils.getTitle
import com.garletix.worldnoor.utils.getValue
import com.garletix.worldnoor.utils.getXmlFromUrl
import java.util.ArrayList
import org.w3c.dom.Document
import org.w3c.dom.Element

@Suppress("DEPRECATION")
class MoviesFragment : Fragment(), MoviesAdapter.MovieListClickListener {
    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit private var binding: FragmentMoviesBinding
    var backListener: MoviesBackListener? = null
    /**
     * These three slugs are appended to the feed URL and also compared against a task's name to
     * decide which list gets its results, so they must stay distinct.
     */
    private var movieNews = "movie-news"
    private var celebrityNews = "celebrity-interviews"
    private var movieTrailers = "movie-trailers"
    /**
     * Filled only in onPostExecute on the main thread, and emptied at the start of each hitApi
     * call.
     */
    var moviesTrailerList = arrayListOf<MoviesModel>()
    var moviesNewsList = arrayListOf<MoviesModel>()
    var moviesCelebrityList = arrayListOf<MoviesModel>()
    /**
     * Holds every task started by hitApi so onDestroyView can cancel them.
     */
    private val feedTasks = arrayListOf<MoviesFeedSync>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_movies, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        // cancel(true) interrupts the background work, and AsyncTask then calls onCancelled
        // instead of onPostExecute, so no result reaches the binding of a destroyed view.
        feedTasks.forEach { it.cancel(true) }
        feedTasks.clear()
        super.onDestroyView()
    }

    private fun init() {
        binding.backBtn.setOnClickListener {
            backListener?.onMoviesBackPressed()
        }
        // The cast assumes the host activity is a BaseActivity; any other host throws
        // ClassCastException.
        val lang = (requireContext() as BaseActivity).sharedPrefsHelper.applicationLanguage
        // A 180 degree turn makes the back arrow point the other way in right-to-left layouts.
        if (Globals.isLanguageRightToLeft(lang.toString())) binding.backBtn.rotation = 180f

        hitApi()
    }

    private fun hitApi() {
        // Clearing first keeps a recreated view from appending a second copy of earlier results.
        moviesTrailerList.clear()
        moviesCelebrityList.clear()
        moviesNewsList.clear()
        // With the default serial executor of execute(), the three feeds load one after another in
        // this order.
        feedTasks.add(MoviesFeedSync(movieTrailers).apply { execute() })
        feedTasks.add(MoviesFeedSync(celebrityNews).apply { execute() })
        feedTasks.add(MoviesFeedSync(movieNews).apply { execute() })
    }

    private fun setMovieTralerAdatper(moviesTrailerList: ArrayList<MoviesModel>) {
        // An empty list changes nothing, so the progress and "not found" views keep whatever state
        // the layout gave them.
        if (moviesTrailerList.size > 0) {
            val adapter = MoviesAdapter(context!!, moviesTrailerList, this)
            binding.movieTrailersRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.movieTrailersRecyclerView.adapter = adapter
            binding.tvNoTrailerFound.visibility = View.GONE
            binding.textView5.visibility = View.VISIBLE
            binding.movieTrailersRecyclerView.visibility = View.VISIBLE
            binding.trailerProgress.visibility = View.GONE
        }
    }

    /**
     * Despite the parameter name, onPostExecute passes the news list here.
     */
    private fun setMovieNewsAdatper(moviesTrailerList: ArrayList<MoviesModel>) {
        if (moviesTrailerList.size > 0) {
            val adapter = MoviesAdapter(context!!, moviesTrailerList, this)
            binding.movieNewsRecycler.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.movieNewsRecycler.adapter = adapter
            binding.tvNoMovieNewsFound.visibility = View.GONE
            binding.textView2.visibility = View.VISIBLE
            binding.movieNewsRecycler.visibility = View.VISIBLE
            binding.movieNewsProgress.visibility = View.GONE
        }
    }

    private fun setMovieCelebrityAdatper(moviesTrailerList: ArrayList<MoviesModel>) {
        if (moviesTrailerList.size > 0) {
            val adapter = MoviesAdapter(context!!, moviesTrailerList, this)
            binding.celebrityNewsRecycler.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.celebrityNewsRecycler.adapter = adapter
            binding.tvNoCelebrityFound.visibility = View.GONE
            binding.textView3.visibility = View.VISIBLE
            binding.celebrityNewsRecycler.visibility = View.VISIBLE
            binding.celebrityProgress.visibility = View.GONE
        }
    }

    /**
     * Only link is used, and position and title are ignored.
     */
    override fun onMovieClicked(position: Int, link: String?, title: String?) {
        val uri = Uri.parse(link)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Inner class so onPostExecute can fill the fragment's lists with the parsed items and reach
     * the binding.
     */
    inner class MoviesFeedSync(val name: String) : AsyncTask<String, String, String>() {
        /**
         * Items are gathered here on the background thread and only copied into the fragment's
         * lists in onPostExecute, so those shared lists are never changed off the main thread.
         */
        private val items = arrayListOf<MoviesModel>()

        override fun doInBackground(vararg params: String?): String {
            try {
                // getXmlFromUrl downloads the feed and getDomElement parses it. If the result is
                // null, nodes is null, the loop is skipped and the task finishes with no items.
                val dom: Document? = getDomElement(
                    getXmlFromUrl(
                        ServerHosts.url("https://movies.example/rss/" + name)
                    )
                )
                val nodes = dom?.getElementsByTagName("item")

                nodes?.let {
                    // Each item element becomes one MoviesModel, so a feed with 20 items yields 20
                    // models in feed order.
                    for (i in 0 until it.length) {

                        D.d("XML_PARSER_TAG_LOG", "i: $i")
                        val e = it.item(i) as Element

                        // All three branches read the same fields. A name that matches none of the
                        // slugs adds nothing.
                        if (name == movieTrailers) {
                            items.add(
                                MoviesModel(
                                    title = getTitle(e, "title"),
                                    url = getLink(e, "enclosure"),
                                    link = getValue(e, "link"),
                                    pubDate = getValue(e, "pubDate"),
                                    description = getTitle(e, "description")
                                )
                            )
                        } else if (name == celebrityNews) {
                            items.add(
                                MoviesModel(
                                    title = getTitle(e, "title"),
                                    url = getLink(e, "enclosure"),
                                    link = getValue(e, "link"),
                                    pubDate = getValue(e, "pubDate"),
                                    description = getTitle(e, "description")
                                )
                            )
                        } else if (name == movieNews) {
                            items.add(
                                MoviesModel(
                                    title = getTitle(e, "title"),
                                    url = getLink(e, "enclosure"),
                                    link = getValue(e, "link"),
                                    pubDate = getValue(e, "pubDate"),
                                    description = getTitle(e, "description")
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure stops parsing, but items added before it stay in the list and are
                // still shown, because onPostExecute ignores the returned message.
                return e.message.toString()
            }
            return ""
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            // Matches by string equality against the three slug fields.
            when (name) {
                movieTrailers -> moviesTrailerList.addAll(items)
                celebrityNews -> moviesCelebrityList.addAll(items)
                movieNews -> moviesNewsList.addAll(items)
            }
            D.d("MoviesList", "i: " + moviesTrailerList)
            // All three sections are refreshed after each task. A section that already has items
            // therefore gets a new adapter every time another feed completes.
            setMovieTralerAdatper(moviesTrailerList)
            setMovieCelebrityAdatper(moviesCelebrityList)
            setMovieNewsAdatper(moviesNewsList)
        }
    }
}
