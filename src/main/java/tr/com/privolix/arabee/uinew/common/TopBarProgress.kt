/*
 * Lays out a full-size column with a top app bar above caller-supplied content. The bar holds a
 * circular back button, which calls onClickIcon when tapped, and a linear progress bar whose fill
 * is derived from currentScreen and screenCount and animated whenever they change. In
 * right-to-left layouts the back arrow is turned half a circle. The preview renders the bar at
 * step 4 of 8.
 */
package tr.com.privolix.arabee.uinew.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import tr.com.privolix.arabee.R
import tr.com.privolix.arabee.uinew.theme.LanvoVexTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarProgress(
    modifier: Modifier = Modifier, screenCount: Int, currentScreen: Int,
    onClickIcon : () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
){

    val layoutDirection = LocalLayoutDirection.current
    // Because remember has no key, the direction is read once, on first composition, and the flag
    // keeps that value for as long as this call stays in the composition.
    val isRtlState = remember { mutableStateOf(layoutDirection == LayoutDirection.Rtl) }

    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar (title = {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {

                // The grey circle is painted before the clip, and clickable comes after it, so the
                // touch ripple stays inside the 40dp circle.
                Box(
                    modifier = Modifier
                        .width(40.dp)
                        .height(40.dp)
                        .background(color = Color(0xFFF5F5F5), shape = CircleShape)
                        .clip(shape = CircleShape)
                        .clickable(onClick = onClickIcon),
                    contentAlignment = Alignment.Center
                ) {
                    // Mirror the back arrow in right-to-left layouts
                    Icon(
                        painter = painterResource(R.drawable.ic_back),
                        contentDescription = "",
                        modifier = Modifier.rotate(if (isRtlState.value) 180f else 0f).width(24.dp).height(24.dp),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                }

                // The target adds one to both numbers. With screenCount 8 and currentScreen 4 that
                // is 5 / 9, about 0.56. Because of the added one, a screenCount of 0 still gives a
                // finite ratio. Each time the target changes, the value animates from where it was
                // rather than jumping.
                val animatedProgress by animateFloatAsState(
                    targetValue = (currentScreen + 1) / (screenCount+1).toFloat(),
                    animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec, label = ""
                )

                // Passing progress as a lambda defers reading the animated value to the indicator.
                // The empty drawStopIndicator draws no end marker. Using the same
                // surfaceContainerLow for the background and the track makes the rounded unfilled
                // part look like one shape.
                LinearProgressIndicator(
                    progress = {
                        animatedProgress
                    },
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .height(12.dp)
                        .clip(shape = RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colorScheme.surfaceContainerLow)
                        .fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    trackColor = MaterialTheme.colorScheme.surfaceContainerLow,
                    drawStopIndicator = {

                    },
                    strokeCap = StrokeCap.Round,
                )
            }
        })

        // Caller content is placed in the outer Column, stacked directly below the app bar.
        content()
    }
}

@Preview(showBackground = true)
@Composable
fun TopBarProgressPreview() {
    // The theme wraps the preview so that the MaterialTheme colours used by the bar are available.
    LanvoVexTheme()
    {
        // The empty trailing lambda shows the bar with no content beneath it.
        TopBarProgress(
            screenCount = 8,
            currentScreen = 4,
            onClickIcon = {},
        ) {

        }
    }
}
