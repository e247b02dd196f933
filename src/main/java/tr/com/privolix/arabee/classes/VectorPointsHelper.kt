/*
 * Turns a path string made of command letters (M, L, Q, C, H, V, Z, either case) and numbers into
 * a list of VectorBody segments. getVectorList scans one character at a time and buffers
 * everything that is not a command letter. Each new letter flushes that buffer through
 * pointsPathToObject into the current body, appends the body, and starts a body of the new type.
 * Upper and lower case letters map to the same type, so the result does not record whether
 * coordinates were absolute or relative.
 */
package tr.com.privolix.arabee.classes

object VectorPointsHelper {
    // Vector path flags
    const val MOVE_TO = 0
    const val LINE = 1
    const val QUAD = 2
    const val CUBIC = 3
    const val HRZ = 4
    const val VRT = 5
    const val CLOSE = 6


    fun getVectorList(pathString:String):List<VectorBody>{
        val vectorList = ArrayList<VectorBody>()
        val pathStr = pathString.trim()
        var body = VectorBody()
        var pointsArray:String = ""
        for(i in 0 until pathStr.length){
            val s = pathStr[i].toString()
            if(s.equals("M",true)){
                // Skipping the flush at index 0 avoids an empty leading body, and after Z the
                // CLOSE body is already in the list, so it is not added twice.
                if(i > 0 && body.type != CLOSE){
                    body.pointsArray.addAll(pointsArray.pointsPathToObject(body.type))
                    vectorList.add(body)
                }
                body = VectorBody(type = MOVE_TO)
                pointsArray = ""
            }else if(s.equals("L",true)){
                body.pointsArray.addAll(pointsArray.pointsPathToObject(body.type))
                vectorList.add(body)
                body = VectorBody(type = LINE)
                pointsArray = ""
            }else if(s.equals("Q",true)){
                body.pointsArray.addAll(pointsArray.pointsPathToObject(body.type))
                vectorList.add(body)
                body = VectorBody(type = QUAD)
                pointsArray = ""
            }else if(s.equals("C",true)){
                body.pointsArray.addAll(pointsArray.pointsPathToObject(body.type))
                vectorList.add(body)
                body = VectorBody(type = CUBIC)
                pointsArray = ""
            }else if(s.equals("H",true)){
                body.pointsArray.addAll(pointsArray.pointsPathToObject(body.type))
                vectorList.add(body)
                body = VectorBody(type = HRZ)
                pointsArray = ""
            }else if(s.equals("V",true)){
                body.pointsArray.addAll(pointsArray.pointsPathToObject(body.type))
                vectorList.add(body)
                body = VectorBody(type = VRT)
                pointsArray = ""
            }else if(s.equals("Z", true)){
                body.pointsArray.addAll(pointsArray.pointsPathToObject(body.type))
                vectorList.add(body)
                body = VectorBody(type = CLOSE)
                // CLOSE carries no coordinates, so it is appended at once instead of waiting for
                // the next letter to flush it; "M10 20L30 40Z" gives MOVE_TO [(10,20)], LINE
                // [(30,40)], CLOSE [].
                vectorList.add(body)
                pointsArray = ""
            }else{
                pointsArray += s
                // Numbers after the last command letter have no following letter to flush them, so
                // the final character flushes them here.
                if(i>=pathStr.length - 1){
                    body.pointsArray.addAll(pointsArray.pointsPathToObject(body.type))
                    vectorList.add(body)
                    pointsArray = ""
                }
            }
        }
        return vectorList
    }


    data class PointFloat(
        var x:Float? = null,
        var y:Float? = null
    )

    data class VectorBody(
        var pointsArray:ArrayList<PointFloat> = ArrayList(),
        var type:Int = MOVE_TO,
    )

    /**
     * Pairs numbers as x then y. A point is stored when the next x begins or when its y is the
     * last token, so "1,2 3,4 5" yields (1,2) and (3,4), and the unpaired 5 is not stored.
     */
    private fun String.pointsPathToObject(type:Int): List<PointFloat> {
        val data = ArrayList<PointFloat>()
        var pointFloat = PointFloat()

       /**
        * Splitting on runs of spaces and commas leaves an empty token when the text starts with a
        * separator, so the filter removes it. An empty buffer therefore yields no points, and a
        * token such as "10-20" makes toFloat throw NumberFormatException.
        */
       val list = split(Regex("[ ,]+")).filter {
            return@filter it!=""
        }

       list.forEachIndexed { index, s ->
           if(s.isNotEmpty()){
               // H values set only x and V values only y, each on a new point object.
               if(type == HRZ){
                   data.add(PointFloat(x = s.toFloat()))
               }else if(type == VRT){
                   data.add(PointFloat(y = s.toFloat()))
               }else{
                   if(pointFloat.x == null){
                       pointFloat.x = s.toFloat()
                   }else{
                       if(pointFloat.y == null){
                           pointFloat.y = s.toFloat()
                           if(index >= list.size-1){
                               data.add(pointFloat)
                           }
                       }else{
                           data.add(pointFloat)
                           pointFloat = PointFloat()
                           pointFloat.x = s.toFloat()
                       }
                   }
               }

           }
       }

        return data
    }




}
