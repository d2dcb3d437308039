;; Stand-in for reitit.swagger-ui: a page linking the spec, not the Swagger UI renderer.
(ns reitit.swagger-ui)

(defn create-swagger-ui-handler [{:keys [path url]}]
  (fn [req]
    (when (= path (:uri req))
      {:status 200
       :headers {"Content-Type" "text/html"}
       :body (str "<a href=\"" url "\">" url "</a>")})))
