package pl.renbelio.wdzydzki_park_krajobrazowy.models

/**
 * A game point that is found by its QR code. Only its presence is read: it makes the point count
 * in the game's total.
 */
class GameQR
