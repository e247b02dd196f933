package tr.com.privolix.arabee.ui.podcast.adapter
