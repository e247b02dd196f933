/*
 * Defines the app's color palette as top-level Compose Color constants: one group for light mode,
 * one for dark mode, a block of fixed roles and four standalone colors. Each value is written as
 * 0xAARRGGBB and passed to Color(Long), and every entry here has alpha FF, so all of them are
 * fully opaque. Light and dark entries pair up by role name and differ only in the Light or Dark
 * suffix, so a change to one mode's role usually means checking its counterpart. Several roles
 * repeat the same hex value, and editing one constant leaves the others unchanged.
 */
package tr.com.privolix.arabee.uinew.theme

import androidx.compose.ui.graphics.Color

/**
 * The same value also appears in onPrimaryContainerLight, onSecondaryLight, onSurfaceLight and
 * onSecondaryDark, so changing it here does not recolor those roles.
 */
val primaryLight = Color(0xFF422A47)
val onPrimaryLight = Color(0xFFFFFFFF)
val primaryContainerLight = Color(0xFFFFEFFB)
val onPrimaryContainerLight = Color(0xFF422A47)
val secondaryLight = Color(0xFFFECD34)
val onSecondaryLight = Color(0xFF422A47)
val secondaryContainerLight = Color(0xFFFFF4D3)
val onSecondaryContainerLight = Color(0xFF4C3451)
/**
 * This value repeats in surfaceContainerHighestLight and in tertiaryContainerDark.
 */
val tertiaryLight = Color(0xFF673B72)
val onTertiaryLight = Color(0xFFFFFFFF)
val tertiaryContainerLight = Color(0xFFFFD8E4)
val onTertiaryContainerLight = Color(0xFF31111D)
val errorLight = Color(0xFFB3261E)
val onErrorLight = Color(0xFFFFFFFF)
val backgroundLight = Color(0xFFFEF7FF)
val onBackgroundLight = Color(0xFF1D1B20)
val errorContainerLight = Color(0xFFFFEDED)
val onErrorContainerLight = Color(0xFF410E0B)
/**
 * This is the same opaque white as onPrimaryLight, onTertiaryLight, onErrorLight and
 * surfaceContainerLowestLight.
 */
val surfaceLight = Color(0xFFFFFFFF)
val onSurfaceLight = Color(0xFF422A47)
val surfaceVariantLight = Color(0xFFE7E0EC)
val onSurfaceVariantLight = Color(0xFF68556C)
val surfaceTintLight = Color(0xFFD2C0D7)
val outlineLight = Color(0xFF79747E)
val outlineVariantLight = Color(0xFFCAC4D0)
val scrimLight = Color(0xFF000000)
val inverseSurfaceLight = Color(0xFF322F35)
val inverseOnSurfaceLight = Color(0xFFF5EFF7)
val inversePrimaryLight = Color(0xFFD0BCFF)
val surfaceDimLight = Color(0xFFE6E6E6)
val surfaceBrightLight = Color(0xFFFFFBF3)
val surfaceContainerLowestLight = Color(0xFFFFFFFF)
val surfaceContainerLowLight = Color(0xFFF5F5F5)
val surfaceContainerLight = Color(0xFFF3EDF7)
val surfaceContainerHighLight = Color(0xFFC9C2CB)
val surfaceContainerHighestLight = Color(0xFF673B72)

/**
 * The dark group lists the same 36 roles as the light group, in the same order, so entries can be
 * matched by position as well as by name.
 */
val primaryDark = Color(0xFF1B212C)
val onPrimaryDark = Color(0xFFF1F1F1)
val primaryContainerDark = Color(0xFF67606F)
val onPrimaryContainerDark = Color(0xFFF2F2F2)
val secondaryDark = Color(0xFFFFDC72)
val onSecondaryDark = Color(0xFF422A47)
val secondaryContainerDark = Color(0xFF42464F)
val onSecondaryContainerDark = Color(0xFFF1F1F1)
val tertiaryDark = Color(0xFFB277BF)
val onTertiaryDark = Color(0xFF1A212C)
val tertiaryContainerDark = Color(0xFF673B72)
val onTertiaryContainerDark = Color(0xFFFFD8E4)
val errorDark = Color(0xFFD96762)
val onErrorDark = Color(0xFF601410)
val backgroundDark = Color(0xFF141218)
val onBackgroundDark = Color(0xFFE6E0E9)
val errorContainerDark = Color(0xFF8C1D18)
val onErrorContainerDark = Color(0xFFF9DEDC)
val surfaceDark = Color(0xFF272A35)
val onSurfaceDark = Color(0xFFE6E0E9)
/**
 * This role has the same value as surfaceDark, so the two render identically in dark mode until
 * one is changed.
 */
val surfaceVariantDark = Color(0xFF272A35)
val onSurfaceVariantDark = Color(0xFFC6C6C6)
val surfaceTintDark = Color(0xFFD0BCFF)
val outlineDark = Color(0xFF5D5F66)
val outlineVariantDark = Color(0xFF49454F)
val scrimDark = Color(0xFF000000)
val inverseSurfaceDark = Color(0xFFE6E0E9)
val inverseOnSurfaceDark = Color(0xFF322F35)
val inversePrimaryDark = Color(0xFF6750A4)
val surfaceDimDark = Color(0xFF2C2F3B)
val surfaceBrightDark = Color(0xFF2C2F3A)
val surfaceContainerLowestDark = Color(0xFF2C2F3C)
val surfaceContainerLowDark = Color(0xFF2D333D)
val surfaceContainerDark = Color(0xFF211F26)
val surfaceContainerHighDark = Color(0xFFA8A8A8)
/**
 * This role has the same value as secondaryDark.
 */
val surfaceContainerHighestDark = Color(0xFFFFDC72)

/**
 * Light and dark fixed roles are mixed in one block. primaryFixedDim, onPrimaryFixedVariant, all
 * four secondary fixed roles, tertiaryFixedDim and onTertiaryFixedVariant hold the same value in
 * both modes.
 */
val primaryFixedLight = Color(0xFF8E7F91)
val primaryFixedDimLight = Color(0xFFD0BCFF)
val onPrimaryFixedLight = Color(0xFF000000)
val onPrimaryFixedVariantLight = Color(0xFF4F378B)
val secondaryFixedLight = Color(0xFFE8DEF8)
val secondaryFixedDimLight = Color(0xFFCCC2DC)
val onSecondaryFixedLight = Color(0xFF1D192B)
val onSecondaryFixedVariantLight = Color(0xFF4A4458)
val tertiaryFixedLight = Color(0xFFFFF9F9)
val tertiaryFixedDimLight = Color(0xFFEFB8C8)
val onTertiaryFixedLight = Color(0xFF31111D)
val onTertiaryFixedVariantLight = Color(0xFF633B48)
/**
 * The shadow and scrim colors are opaque black in both modes.
 */
val shadowLight = Color(0xFF000000)
val primaryFixedDark = Color(0xFFEADDFF)
val primaryFixedDimDark = Color(0xFFD0BCFF)
val onPrimaryFixedDark = Color(0xFF21005D)
val onPrimaryFixedVariantDark = Color(0xFF4F378B)
val secondaryFixedDark = Color(0xFFE8DEF8)
val secondaryFixedDimDark = Color(0xFFCCC2DC)
val onSecondaryFixedDark = Color(0xFF1D192B)
val onSecondaryFixedVariantDark = Color(0xFF4A4458)
val tertiaryFixedDark = Color(0xFF323541)
val tertiaryFixedDimDark = Color(0xFFEFB8C8)
val onTertiaryFixedDark = Color(0xFFFAFAFA)
val onTertiaryFixedVariantDark = Color(0xFF633B48)
val shadowDark = Color(0xFF000000)

/**
 * These four colors carry no Light or Dark suffix and have no counterpart in the other mode.
 */
val charcoal = Color(0xFF35393D)
val balticSea = Color(0xFF22262A)
val blue = Color(0xFF1877F2)
val cloverGreen = Color(0xFF479F55)
