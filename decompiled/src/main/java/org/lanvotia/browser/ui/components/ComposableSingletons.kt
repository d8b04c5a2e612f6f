/*
 * Keeps fixed composable lambdas as singleton values, so each one is created once and reused
 * instead of being rebuilt on every call. They are grouped in nested objects by the piece of UI
 * that draws them: two accent-colored update labels, a row of skeleton placeholders and an empty
 * row body.
 */
package org.lanvotia.browser.ui.components

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import org.lanvotia.browser.R
import org.lanvotia.browser.ui.theme.lanvotiaAccent

// Shared composable lambdas used by the update banner, the skeleton grid and the subpage top bar.
public object ComposableSingletons {

  public object AppUpdateBannerKt {
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
      Text(
        text = stringResource(R.string.update_now),
        color = lanvotiaAccent,
        fontWeight = FontWeight.SemiBold,
      )
    }

    /**
     * This draws exactly what lambda-1 draws, but it is a separate value, so changing the label's
     * text, color or weight means editing both.
     */
    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
      Text(
        text = stringResource(R.string.update_now),
        color = lanvotiaAccent,
        fontWeight = FontWeight.SemiBold,
      )
    }
  }

  public object SkeletonKt {
    /**
     * Emits exactly ten SkeletonBox placeholders, each sized by serviceTileSize with 14.dp
     * corners, and the FlowRow receiver decides how many fit on each line before wrapping.
     */
    @OptIn(ExperimentalLayoutApi::class)
    internal val `lambda-1`: @Composable FlowRowScope.() -> Unit = {
      repeat(10) { SkeletonBox(modifier = Modifier.size(serviceTileSize), cornerRadius = 14.dp) }
    }
  }

  public object SubpageTopAppBarKt {
    /**
     * Emits nothing, so any RowScope slot given this lambda stays empty.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {}
  }
}
