/*
 * An affine layer of the letter network (BGLN type 4), with no activation. weights are row-major
 * [out][in]; bias holds one value per output.
 */
package app.nn.decode

class DenseLayer(
    @JvmField val inputs: Int,
    @JvmField val outputs: Int,
    @JvmField val weights: FloatArray,
    @JvmField val bias: FloatArray,
) : Layer
