package tr.com.privolix.arabee.uinew.screens.auth.learningpath

import androidx.compose.ui.tooling.preview.Preview

/**
 * The learning path steps are checked on a phone and a tablet width, where the letter and level
 * cards change their layout.
 */
@Preview(name = "Phone", showBackground = true, device = "spec:width=411dp,height=891dp")
@Preview(name = "Tablet", showBackground = true, device = "spec:width=1280dp,height=800dp,dpi=240")
annotation class PreviewAll
