/*
 * A 3x3 convolution layer of the letter network (BGLN type 1): stride 1, zero padding 1, then
 * ReLU. weights are laid out [out][in][ky][kx]; bias holds one value per output channel.
 */
package app.nn.decode

class ConvLayer(
    @JvmField val inChannels: Int,
    @JvmField val outChannels: Int,
    @JvmField val weights: FloatArray,
    @JvmField val bias: FloatArray,
) : Layer
