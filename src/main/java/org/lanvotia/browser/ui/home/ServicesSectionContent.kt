/*
 * Renders the services section of the home list from a loading flag and the current service list.
 * While loading with nothing to show, it draws a grid skeleton. Once any services exist, it lays
 * them out in centred, wrapping rows within the tablet content width and passes the sheet and
 * click callbacks on to ServicesGridContent.
 */
package org.lanvotia.browser.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.lanvotia.browser.domain.ServiceItem
import org.lanvotia.browser.ui.components.ServicesGridSkeleton
import org.lanvotia.browser.ui.layout.LanvotiaWindowLayout
import org.lanvotia.browser.ui.layout.TabletContentWidth

internal class ServicesSectionContent(
    private val servicesLoading: Boolean,
    private val services: List<ServiceItem>,
    private val layout: LanvotiaWindowLayout,
    private val onServicesSheet: (Boolean) -> Unit,
    private val onServiceClick: (ServiceItem) -> Unit,
) {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Existing services win over the loading flag, so a reload keeps the old items on screen;
        // when not loading and the list is empty, no branch matches and the item draws nothing.
        when {
            servicesLoading && services.isEmpty() -> {
                ServicesGridSkeleton(Modifier.padding(top = 16.dp, bottom = 12.dp))
            }
            services.isNotEmpty() -> {
                TabletContentWidth {
                    // FlowRow wraps items onto new lines with 8 dp gaps in both directions and
                    // centres each line horizontally.
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = layout.horizontalPadding, vertical = 14.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        ServicesGridContent(
                            services = services,
                            onServicesSheet = onServicesSheet,
                            onServiceClick = onServiceClick,
                        )
                    }
                }
            }
        }
    }
}
