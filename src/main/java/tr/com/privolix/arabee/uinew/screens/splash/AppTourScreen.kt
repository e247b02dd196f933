/*
 * Runs an onboarding tour as a horizontal pager over the entries of AppTourItems, with a skip
 * label above, indicator dots below and a bottom button. AppTourScreen wraps the content and turns
 * its single onNext callback into a throttled action that records the tour as seen and then
 * navigates away. AppTourScreenContent owns the pager state and a coroutine scope. The skip label,
 * the dots and the button all read pagerState.currentPage, so the pager alone decides which page
 * counts as current. PagerContent draws one entry's image, title and description.
 */
package tr.com.privolix.arabee.uinew.screens.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.common.LoadingButton
import tr.com.privolix.arabee.uinew.screens.main.viewmodel.GeneralContract
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme
import tr.com.privolix.arabee.uinew.theme.ThemedPreviewLight
import tr.com.privolix.arabee.uinew.utils.rememberClickDelay

@Composable
fun AppTourScreen(onEventSent: (event: GeneralContract.Event) -> Unit, onNavigate: () -> Unit) {
    val clickDelay = rememberClickDelay()
    // The lambda is remembered with its three inputs as keys, so it is rebuilt only when one of
    // them changes. Inside the block handed to clickDelay, OnBoardingSeen is always sent before
    // onNavigate runs.
    AppTourScreenContent(onNext = remember(onEventSent, clickDelay, onNavigate) {
        {
            clickDelay.invoke(block = {
                onEventSent(GeneralContract.Event.OnBoardingSeen)
                onNavigate.invoke()
            })
        }
    })
}

@Composable
fun AppTourScreenContent(onNext: () -> Unit = {}) {

    val coroutineScope = rememberCoroutineScope()
    val list = AppTourItems.entries
    // The page count is read through a lambda. It equals the number of enum entries, so it stays
    // fixed for the life of the screen.
    val pagerState = rememberPagerState(pageCount = { list.size })

    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.primary)
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        // The weight gives this box all the height left over once the dots row and the button have
        // been measured.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(id = R.drawable.on_boarding_bg),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            Column {


                // On page 3 the label shows an empty string, and the click handler checks the same
                // index, so a tap on the blank area does nothing. On any earlier page the tap
                // calls onNext directly and ends the tour early.
                Text(
                    text = if (pagerState.currentPage != 3) stringResource(R.string.skip) else "",
                    modifier = Modifier
                        .clickable(onClick = remember(pagerState, onNext) {
                            {
                                if (pagerState.currentPage != 3) {
                                    onNext()
                                }
                            }
                        })
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                        .align(Alignment.End),
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.bodyLarge,
                )

                // Weighting the pager inside the inner column lets it fill the height below the
                // skip label.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.weight(1f),
                ) { page ->
                    PagerContent(list[page])
                }
            }

        }
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // One dot is drawn per page and recolored on each recomposition as the current page
            // changes. For example, on page 1 of 4 the second dot uses secondary and the other
            // three use onSurfaceVariant.
            repeat(pagerState.pageCount) {
                val color = if (pagerState.currentPage == it) {
                    MaterialTheme.colorScheme.secondary
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                }
                Box(
                    modifier = Modifier
                        .padding(12.dp)
                        .clip(CircleShape)
                        .background(color)
                        .size(14.dp)
                )
            }
        }

        // The button label switches to got_it only on page 3; every other page shows next.
        val text = if (pagerState.currentPage == 3) stringResource(R.string.got_it) else stringResource(R.string.next)
        val onClick: () -> Unit = remember(onNext, pagerState, coroutineScope) {
            {
                // Index 3 is taken as the final page here, in the skip text and in the button
                // label. With four entries, the pages run 0 to 3; this button ends the tour there
                // and otherwise moves on one page.
                if (pagerState.currentPage == 3) {
                    onNext()
                } else {
                    // animateScrollToPage is a suspend call, so it runs in the remembered scope,
                    // which is tied to this composition. From page 2 it animates to page 3.
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                }
            }
        }

        LoadingButton(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            text = text,
            onClick = onClick
        )


    }


}

/**
 * Fills the width with 24dp padding and centers its children. The image is a fixed 225dp square.
 * Both texts use onPrimary so they stay readable on the primary background set by the parent.
 */
@Composable
fun PagerContent(appTour: AppTourItems) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = appTour.image),
            contentDescription = "",
            modifier = Modifier
                .height(225.dp)
                .width(225.dp),
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 16.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            text = stringResource(id = appTour.title),
            style = MaterialTheme.typography.titleMedium
                .copy(textAlign = TextAlign.Center),
        )
        Text(
            color = MaterialTheme.colorScheme.onPrimary,
            text = stringResource(id = appTour.desc),
            style = MaterialTheme.typography.bodyMedium
                .copy(textAlign = TextAlign.Center),
        )
    }
}


/**
 * The preview uses the default no-op onNext, so only the button's page-advance path has any
 * visible effect.
 */
@Composable
@ThemedPreviewLight
fun AppTourScreenContentPreview() {
    LanvoVexTheme {
        AppTourScreenContent()
    }
}
