/*
 * The scan screen's step: idle (no photo yet), a busy message (MessageState), a photo whose
 * corners are being lined up (PhotoReady) or a rectified photo whose letters are being checked
 * (PhotoRectified).
 */
package app.dice.game

interface ScanResult

/** No photo yet: the scan screen offers the camera and the gallery. */
object IdleState : ScanResult
