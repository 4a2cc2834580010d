/*
 * Marker for one layer of the letter network: a ConvLayer, a DenseLayer, or one of the two PoolLayer
 * pooling markers.
 */
package app.nn.decode

interface Layer
